/*
 * Holds a session timestamp and signature, with getters but no setters.
 */
package cn.xs.model;

public class Session {

    private long timestamp;
    private String signature;

    public long getTimestamp() {
        return timestamp;
    }

    public String getSignature() {
        return signature;
    }
}
