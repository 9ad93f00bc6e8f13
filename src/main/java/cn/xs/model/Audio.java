/*
 * Carries audio as Base64 text plus a raw byte form; data is set separately, is not kept in step
 * with base64, and is transient, so Java serialization skips it.
 */
package cn.xs.model;

public class Audio {

    private String base64;
    private transient byte[] data;

    public Audio() {
    }

    public Audio(String base64) {
        this.base64 = base64;
    }

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
