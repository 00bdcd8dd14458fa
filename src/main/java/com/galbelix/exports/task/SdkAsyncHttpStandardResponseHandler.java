package com.galbelix.exports.task;

import java.util.Map;

/**
 * Answer of one HTTP request, delivered on the main looper: onSuccess for any HTTP status,
 * onFailure when no answer came, then onFinish.
 */
public abstract class SdkAsyncHttpStandardResponseHandler {
	public abstract void onSuccess(int statusCode, Map<String, String> headers, byte[] response);

	public abstract void onFailure(int statusCode, Map<String, String> headers, byte[] responseBody, Throwable error);

	public void onFinish() {
	}
}
