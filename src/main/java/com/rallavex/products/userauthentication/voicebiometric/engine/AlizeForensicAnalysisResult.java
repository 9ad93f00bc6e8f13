package com.rallavex.products.userauthentication.voicebiometric.engine;

import com.rallavex.products.userauthentication.voicebiometric.engine.jna.MetaInfoWrapper;

/**
 * The result of an Audio Forensic Analysis Request. Frequency metrics are returned as Meta Information from the engine,
 * this class collates this information into a more readable object structure.
 */
public class AlizeForensicAnalysisResult extends MetaInfoWrapper {

    /**
     * The aggregated status of all metric processing by the engine
     */
    private final int processingStatus;

    /**
     * A list of elements in the Meta Information array to correctly find information
     */
    private enum MetaInfoElement {

        /**
         * The Ratio Measure of Audio Frequency Preservation
         */
        FREQUENCY_RATIO_MEASURE(0),

        /**
         * The Measured Value of the Low Frequency Characteristic of the submitted audio
         */
        LOW_FREQUENCY_CHARACTERISTIC(1),

        /**
         * The Measured Value of the High Frequency Characteristic of the submitted audio
         */
        HIGH_FREQUENCY_CHARACTERISTIC(2),

        /**
         * The Average Frequency Value
         */
        AVERAGE_FREQUENCY_VALUE(3) ;

        private final int arrayPosition;

        private MetaInfoElement(int arrayPosition) {
            this.arrayPosition = arrayPosition;
        }

        public int getArrayPosition() {
            return arrayPosition;
        }
    }

    /**
     * Telephony Transport Types as determined from the frequency ratio measure
     *
     * ANALOGUE LANDLINE : 0.1+
     * GSM / MOBILE : up to 0.1
     */
    public enum TelephonyTransportType {

        ANALOGUE_LANDLINE(.1f, null),
        DIGITAL_LANDLINE(null, null),
        IP_LANDLINE(null, null),
        GSM_MOBILE(null, .1f),
        VOIP(null, null),
        INDETERMINATE(null, null);

        private final Float minRatioMeasure;
        private final Float maxRatioMeasure;

        private TelephonyTransportType(Float minRatioMeasure, Float maxRatioMeasure) {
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

    public AlizeForensicAnalysisResult(float[] forensicMetaInfo, int processingStatus) {
        super(forensicMetaInfo);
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

    public float getFrequencyRatioMeasure() {
        return super.getMetaInfo(MetaInfoElement.FREQUENCY_RATIO_MEASURE.getArrayPosition());
    }

    public float getLowFrequencyCharcteristic() {
        return super.getMetaInfo(MetaInfoElement.LOW_FREQUENCY_CHARACTERISTIC.getArrayPosition());
    }

    public float getHighFrequencyCharcteristic() {
        return super.getMetaInfo(MetaInfoElement.HIGH_FREQUENCY_CHARACTERISTIC.getArrayPosition());
    }

    public float getAverageFrequency() {
        return super.getMetaInfo(MetaInfoElement.AVERAGE_FREQUENCY_VALUE.getArrayPosition());
    }

    public TelephonyTransportType getTelephonyTransportType() {

        for (TelephonyTransportType providerType : TelephonyTransportType.values()) {
            // find the first type that the ratio measure ranges within
            // The ratio measure IS compared to BOTH min and max values

            Float minRange = providerType.getMinRatioMeasure();
            Float maxRange = providerType.getMaxRatioMeasure();

            float ratioMeasureScore = getFrequencyRatioMeasure();

            if (minRange != null && ratioMeasureScore >= minRange) {
                return providerType;
            } else if (maxRange != null && ratioMeasureScore <= maxRange) {
                return providerType;
            }
        }

        return TelephonyTransportType.INDETERMINATE;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Audio Forensic Analysis Result [ TTT: ").append(
                getTelephonyTransportType()).append(" ]");
        return sb.toString();
    }
}
