/*
 * Contract for handling a request by HTTP method and for rewriting a response body, with each call
 * receiving the Spark request.
 */
package cn.xs.request;

import spark.Request;

public interface UAMessageProcessor {

    UAMessageProcessorResponse processPOST(String requestBody, final Request request);

    UAMessageProcessorResponse processGET(final Request request);

    UAMessageProcessorResponse processDELETE(String id, final Request request);

    String processResponse(String responseBody, final Request request);

}
