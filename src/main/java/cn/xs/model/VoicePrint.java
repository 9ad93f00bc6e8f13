/*
 * Holds the Base64 text of a voice print, with a getter but no setter.
 */
package cn.xs.model;

public class VoicePrint {

    private String base64;

    public String getBase64() {
        return base64;
    }
}
