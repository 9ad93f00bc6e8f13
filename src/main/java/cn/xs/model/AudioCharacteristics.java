/*
 * Holds an audio format, sampling rate and channel, all as text; with no setters, these values can
 * only be filled in by reflection.
 */
package cn.xs.model;

public class AudioCharacteristics {

    private String format;
    private String samplingRate;
    private String channel;

    public String getFormat() {
        return format;
    }

    public String getSamplingRate() {
        return samplingRate;
    }

    public String getChannel() {
        return channel;
    }
}
