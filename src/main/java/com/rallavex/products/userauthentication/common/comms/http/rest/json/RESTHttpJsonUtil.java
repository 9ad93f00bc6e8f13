package com.rallavex.products.userauthentication.common.comms.http.rest.json;

import com.rallavex.products.userauthentication.common.comms.http.rest.RestHttpException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * <p>JSON over HTTP: posts an object as a JSON body, with the given request headers, and reads the JSON
 * answer into the given response type.</p>
 */
public class RESTHttpJsonUtil {
	/** JSON mapper (the request types leave their null members out: @JsonInclude) */
	private static final ObjectMapper MAPPER = new ObjectMapper();

	/**
	 * Post a JSON request
	 * @param body The object sent as the JSON body
	 * @param responseType The type the JSON answer is read into
	 * @param url The URL to post to
	 * @param headers The request headers (may be null)
	 * @return The answer
	 * @throws RestHttpException If the call fails or the service answers with an HTTP error status
	 */
	public <T> T post(Object body, Class<T> responseType, String url, Map<String, String> headers) throws RestHttpException {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json");
			connection.setRequestProperty("Accept", "application/json");
			if (headers != null) {
				for (Map.Entry<String, String> header : headers.entrySet()) {
					connection.setRequestProperty(header.getKey(), header.getValue());
				}
			}
			try (OutputStream out = connection.getOutputStream()) {
				MAPPER.writeValue(out, body);
			}
			int status = connection.getResponseCode();
			if (status / 100 != 2) {
				InputStream error = connection.getErrorStream();
				String text = error == null ? "" : new String(error.readAllBytes(), StandardCharsets.UTF_8);
				throw new RestHttpException(new IOException("HTTP " + status + " from " + url + " " + text));
			}
			try (InputStream in = connection.getInputStream()) {
				return MAPPER.readValue(in, responseType);
			}
		} catch (IOException ioe) {
			throw new RestHttpException(ioe);
		}
	}

	/**
	 * Build an end point URL: [baseUrl]/[api]/[key]
	 * @param baseUrl The service URL
	 * @param api The API path
	 * @param key The key (last path element)
	 * @return The end point URL
	 */
	public String httpEndPointGenerator(String baseUrl, String api, String key) {
		String base = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
		return base + "/" + api + "/" + key;
	}
}
