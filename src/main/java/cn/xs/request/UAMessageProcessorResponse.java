/*
 * Result a message processor returns: the body to send, a status code, and whether the request
 * should continue downstream.
 */
package cn.xs.request;

import cn.xs.vb.type.UALiteResponse;

import com.rallavex.core.node.api.ProxyServer;

public class UAMessageProcessorResponse {

    private final String requestBody;

    private final int responseCode;

    private UALiteResponse ual = null;

    private final boolean passDownStream;

    public UAMessageProcessorResponse(String requestBody, int responseCode) {
        this.requestBody = requestBody;
        this.responseCode = responseCode;
        this.passDownStream = true;
    }

    /**
     * Serializes the response into the body through the shared Gson and keeps the object as well.
     * A null response gives an empty body and leaves getUal returning null.
     */
    public UAMessageProcessorResponse(UALiteResponse ual, int responseCode) {
        if (ual != null) {
            this.requestBody = ProxyServer.getGson().toJson(ual);
            this.ual = ual;
        } else {
            this.requestBody = "";
        }
        this.responseCode = responseCode;
        this.passDownStream = true;
    }

    /**
     * This is the only constructor that can stop downstream forwarding; the other two always set
     * passDownStream to true.
     */
    public UAMessageProcessorResponse(String requestBody, int responseCode, boolean passDownStream) {
        this.requestBody = requestBody;
        this.responseCode = responseCode;
        this.passDownStream = passDownStream;
    }

    public String getRequestBody() {
        return requestBody;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public boolean isPassDownStream() {
        return passDownStream;
    }

    public UALiteResponse getUal() {
        return ual;
    }
}
