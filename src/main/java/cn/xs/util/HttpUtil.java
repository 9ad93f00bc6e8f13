/*
 * Posts JSON text without blocking through one OkHttp client shared by all calls. postJSON returns
 * at once, and the response or failure is later handed to the callback on one of the client's
 * threads.
 */
package cn.xs.util;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpUtil {

	private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

	private static final OkHttpClient client = new OkHttpClient();

	public static void postJSON(String url, String json, Callback callback) {
		Request request = new Request.Builder().url(url).post(RequestBody.create(json, JSON)).build();
		client.newCall(request).enqueue(callback);
	}
}
