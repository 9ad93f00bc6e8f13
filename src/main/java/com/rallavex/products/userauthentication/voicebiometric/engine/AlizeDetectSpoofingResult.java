package com.rallavex.products.userauthentication.voicebiometric.engine;

import com.rallavex.products.userauthentication.voicebiometric.engine.jna.MetaInfoWrapper;

/**
 * The result of a spoofing detection request.
 */
public class AlizeDetectSpoofingResult extends MetaInfoWrapper {

    /**
     * Identifier assigned to this request, used to correlate requests and responses.
     */
    private final String requestID;

    /**
     * The aggregated status of all processing by the engine.
     */
    private final int processingStatus;

    /**
     * A result object per option processed during the detection. NOTE : There is NO relation between the array index
     * of an option result and the position of the option in the submitted array !!
     */
    private final AlizeOptionResult[] optionResults;

    public AlizeDetectSpoofingResult(String requestID, int processingStatus, float[] spoofModelMetaInfo, AlizeOptionResult... optionResults) {
        super(spoofModelMetaInfo);
        this.requestID = requestID;
        this.processingStatus = processingStatus;
        this.optionResults = optionResults;
    }


    public String getRequestID() {
        return requestID;
    }

    public int getFinalProcessingStatus() {
        return processingStatus;
    }


    public AlizeOptionResult[] getOptionResults() {
        return optionResults;
    }
}
