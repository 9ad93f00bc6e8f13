/*
 * Plain holder for a response code, an endpoint string and a string map. The values can be set all
 * at once through the full constructor, or one by one after the empty constructor.
 */
package cn.xs.model;

import java.util.Map;

public class OtherData {

    private String responseCode;
    private String vbEndpoint;
    private Map<String, String> metaInfo;

    public OtherData() {
    }

    /**
     * The map is stored as the passed reference, so later changes the caller makes to it show
     * through getMetaInfo.
     */
    public OtherData(String responseCode, String vbEndpoint, Map<String, String> metaInfo) {
        this.responseCode = responseCode;
        this.vbEndpoint = vbEndpoint;
        this.metaInfo = metaInfo;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getVbEndpoint() {
        return vbEndpoint;
    }

    public Map<String, String> getMetaInfo() {
        return metaInfo;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setVbEndpoint(String vbEndpoint) {
        this.vbEndpoint = vbEndpoint;
    }

    public void setMetaInfo(Map<String, String> metaInfo) {
        this.metaInfo = metaInfo;
    }
}
