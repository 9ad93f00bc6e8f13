package com.rallavex.products.userauthentication.voicebiometric.engine;

import com.rallavex.products.userauthentication.voicebiometric.engine.jna.MetaInfoWrapper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The result of a Dtmf Forensic Analysis Request. DTMF metrics are returned as Meta Information from the engine, this
 * class collates this information into a more readable object structure.
 */
public class AlizeDtmfForensicAnalysisResult extends MetaInfoWrapper {

    private static final Logger LOGGER = Logger.getLogger(AlizeDtmfForensicAnalysisResult.class.getName());

    /**
     * The aggregated status of all metric processing by the engine
     */
    private final int processingStatus;

    /**
     * A list of elements in the Meta Information array to correctly find information
     */
    private enum MetaInfoElement {

        /**
         * The number of DTMF tones detected in the audio submitted
         */
        NUMBER_DETECTED_TONES(0);

        private final int arrayPosition;

        private MetaInfoElement(int arrayPosition) {
            this.arrayPosition = arrayPosition;
        }

        public int getArrayPosition() {
            return arrayPosition;
        }
    }

    /**
     * A list of elements in the Meta Information array to correctly find information
     */
    private enum DtmfMetaInfoElement {

        /**
         * The DTMF Tone pressed
         */
        DETECTED_TONES(0),

        /**
         * Elapsed time from the start of playing the audio;
         */
        TONE_POSITION(1),

        /**
         * The assessed analysis score of the tone
         */
        ANALYSIS_SCORE(2) ;

        private final int arrayPosition;

        private DtmfMetaInfoElement(int arrayPosition) {
            this.arrayPosition = arrayPosition;
        }

        public int getArrayPosition() {
            return arrayPosition;
        }
    }

    /**
     * TTT enums as according to the DTMF analysis score
     * 
     * ANALOGUE LANDLINE : 0.75+
     * GSM / MOBILE : up to 0.75
     */
    private enum InternalTelephonyTransportType {

        ANALOGUE_LANDLINE(0.75f, null),
        DIGITAL_LANDLINE(null, null),
        IP_LANDLINE(null, null),
        GSM_MOBILE(null, .75f),
        VOIP(null, null),
        INDETERMINATE(null, null);

        /**
         * Minimum ratio measure allowed for the result to be categorised within this Type
         */
        private final Float minRatioMeasure;
        
        /**
         * Maximum ratio measure allowed for the result to be categorised within this Type
         */
        private final Float maxRatioMeasure;

        private InternalTelephonyTransportType(Float minRatioMeasure, Float maxRatioMeasure) {
            this.minRatioMeasure = minRatioMeasure;
            this.maxRatioMeasure = maxRatioMeasure;
        }

        public Float getMaxRatioMeasure() {
            return maxRatioMeasure;
        }

        public Float getMinRatioMeasure() {
            return minRatioMeasure;
        }        
    }

    /**
     * @param dtmfMetaInfo The result set of dtmf meta information (structured as ${numberOfTones}+${numberOfTones * 3}
     */
    public AlizeDtmfForensicAnalysisResult(float[] dtmfMetaInfo, int processingStatus) {
        super(dtmfMetaInfo);
        this.processingStatus = processingStatus;
    }

    public int getFinalProcessingStatus() {
        return this.processingStatus;
    }

    public boolean isSuccessful() {

        if (this.processingStatus > 0) {
            return false;
        }

        return true;
    }

    /**
     * @return The number of DTMF tones detected within the audio that has been assessed
     */
    public int getNumberOfDetectedDtmfTones() {
        return (int) super.getMetaInfo(MetaInfoElement.NUMBER_DETECTED_TONES.getArrayPosition());
    }

    public DtmfInfoIterator getDtmfInfoIterator() {
        return new DtmfInfoIterator();
    }

    /**
     * Calculated from the average of the DTMF analysis scores
     *
     * @return The TTT as calculated from observed DTMF characteristics
     */
    public AlizeForensicAnalysisResult.TelephonyTransportType getOverallTelephonyTransportType() {

        DtmfInfoIterator dtmfInfoIterator = getDtmfInfoIterator();
        if (dtmfInfoIterator.hasNext()) {

            int numberOfItemsReviewed = 0;
            float totalAfaScore = 0f;

            while (dtmfInfoIterator.hasNext()) {
                AlizeDtmfForensicAnalysisResult.DtmfInfo info = dtmfInfoIterator.next();


                totalAfaScore += info.getDtmfToneAnalysisScore();
                numberOfItemsReviewed++;
            }

            float overallScore = totalAfaScore / numberOfItemsReviewed;

            LOGGER.logp(Level.INFO, "AlizeDtmfForensicAnalysisResult", "getOverallTelephonyTransportType",
                    "calcuate overall dtmf afa score [ " + overallScore + " ]");

            return getTelephonyTransportTypeFromScore(overallScore);

        } else {
            return AlizeForensicAnalysisResult.TelephonyTransportType.INDETERMINATE;
        }
    }

    private AlizeForensicAnalysisResult.TelephonyTransportType getTelephonyTransportTypeFromScore(float score) {

        for (InternalTelephonyTransportType internalProviderType : InternalTelephonyTransportType.values()) {
            // find the first type that the ratio measure ranges within
            Float minRange = internalProviderType.getMinRatioMeasure();
            Float maxRange = internalProviderType.getMaxRatioMeasure();
            if (minRange != null && score >= minRange) {
                return AlizeForensicAnalysisResult.TelephonyTransportType.valueOf(internalProviderType.toString());
            } else if (maxRange != null && score <= maxRange) {
                return AlizeForensicAnalysisResult.TelephonyTransportType.valueOf(internalProviderType.toString());
            }
        }

        return AlizeForensicAnalysisResult.TelephonyTransportType.INDETERMINATE;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Audio Forensic Analysis Result [ TTT: ").append(
                getOverallTelephonyTransportType()).append(" ]");
        return sb.toString();
    }

    public class DtmfInfo extends MetaInfoWrapper {

        public DtmfInfo(float[] dtmfMetaInfo) {
            super(dtmfMetaInfo);
        }

        /**
         * @return The DTMF Tone that was played
         */
        public int getDetectedDtmfTone() {
            return (int) super.getMetaInfo(DtmfMetaInfoElement.DETECTED_TONES.getArrayPosition());
        }

        /**
         * @return The time in seconds since the start of the audio clip the DTMF tone was observed
         */
        public float getDtmfTonePressedTimeInSecs() {
            return super.getMetaInfo(DtmfMetaInfoElement.TONE_POSITION.getArrayPosition());
        }
        
        /**
         * @return The analysis score of this DTMF tone
         */
        public float getDtmfToneAnalysisScore() {
            return super.getMetaInfo(DtmfMetaInfoElement.ANALYSIS_SCORE.getArrayPosition());
        }

        public AlizeForensicAnalysisResult.TelephonyTransportType getTelephonyTransportType() {
            return getTelephonyTransportTypeFromScore(getDtmfToneAnalysisScore());
        }

    }

    /**
     * Iterates over the per tone meta information, structured as (${numberOfTones}+${numberOfTones * 3}).
     */
    public class DtmfInfoIterator implements Iterator<DtmfInfo> {

        private final AtomicInteger position = new AtomicInteger(1); // we start at element one as 0 is the count of tones
        private final AtomicInteger number = new AtomicInteger(0);

        @Override
        public boolean hasNext() {

            int numberReturned = getNumberOfDetectedDtmfTones();
            if (getNumberOfDetectedDtmfTones() == 0) {
                return false;
            }

            if (number.get() < numberReturned) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public AlizeDtmfForensicAnalysisResult.DtmfInfo next() {
            int startingElement = position.get();
            int leavingElement = startingElement + 3;

            AlizeDtmfForensicAnalysisResult.DtmfInfo info = new AlizeDtmfForensicAnalysisResult.DtmfInfo(Arrays.copyOfRange(getAllMetaInfo(), startingElement, leavingElement));

            position.set(leavingElement);
            number.incrementAndGet();

            return info;
        }

        @Override
        public void remove() {

        }


    }


}
