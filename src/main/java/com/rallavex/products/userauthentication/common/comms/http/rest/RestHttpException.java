package com.rallavex.products.userauthentication.common.comms.http.rest;

/**
 * <p>The Rest Http Exception signals a failed REST call: the request could not be made, or the service
 * answered with an error or with no usable data.</p>
 */
public class RestHttpException extends Exception {

	public RestHttpException() {
		super();
	}

	public RestHttpException(Throwable throwable) {
		super(throwable);
	}

	/** The request lacks data the service needs (e.g. no text, no URL or no key) */
	public static class InsufficientRequestData extends RestHttpException {
		public InsufficientRequestData() {
			super();
		}
	}

	/** No service end point is configured for the request */
	public static class ServiceEndPointMissing extends RestHttpException {
		public ServiceEndPointMissing() {
			super();
		}
	}
}
