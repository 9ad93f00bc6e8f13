/*
 * Holds the logging identifier for a request, set through the constructor or the setter and null
 * otherwise.
 */
package cn.xs.model;

public class ServiceData {

    private String loggingId;

    public ServiceData(String logId) {
        this.loggingId = logId;
    }

    public ServiceData() {
    }

    public String getLoggingId() {
        return loggingId;
    }

    public void setLoggingId(String loggingId) {
        this.loggingId = loggingId;
    }
}
