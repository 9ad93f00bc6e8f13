/*
 * Holds an utterance's length and frames used, both kept as strings and null until set; nothing
 * here parses or checks them.
 */
package cn.xs.model;

public class UtteranceInformation {

    private String length;
    private String framesUsed;

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getFramesUsed() {
        return framesUsed;
    }

    public void setFramesUsed(String framesUsed) {
        this.framesUsed = framesUsed;
    }
}
