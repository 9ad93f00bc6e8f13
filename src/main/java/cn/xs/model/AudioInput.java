/*
 * Request part carrying the audio, an optional voice print and a seconds threshold, which is kept
 * as a string and defaults to "0".
 */
package cn.xs.model;

public class AudioInput {

    private String secondsThreshold = "0";
    private Audio audio;
    private VoicePrint voicePrint;

    /**
     * Delegates with a null base64 string, so audio is still a new Audio object rather than null.
     */
    public AudioInput() {
        this(null);
    }

    public AudioInput(String base64) {
        this.audio = new Audio(base64);
    }

    public String getSecondsThreshold() {
        return secondsThreshold;
    }

    public void setSecondsThreshold(String secondsThreshold) {
        this.secondsThreshold = secondsThreshold;
    }

    public Audio getAudio() {
        return audio;
    }

    public void setAudio(Audio audio) {
        this.audio = audio;
    }

    public VoicePrint getVoicePrint() {
        return voicePrint;
    }

    public void setVoicePrint(VoicePrint voicePrint) {
        this.voicePrint = voicePrint;
    }
}
