/*
 * Sends each POST on its own new thread with HttpURLConnection and collects the status, the first
 * value of each header and the body bytes. It then posts the result to the main looper, so the
 * handler's callbacks run on the UI thread. The guid is read from the shared SdkManager's
 * viewConfig, so initSDK must have created it before the first post.
 */
package com.galbelix.exports.common;

import android.os.Handler;
import android.os.Looper;

import com.galbelix.exports.SdkManager;
import com.galbelix.exports.task.SdkAsyncHttpStandardResponseHandler;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Posts JSON bodies on a background thread and answers on the main looper. Each request carries
 * the SDK session's guid as it stands when it is sent, so a request sent again after a re-init
 * goes with the new one.
 */
public class TwitterRestClient {
	public static final String GUID_HEADER = "guid";
	/**
	 * The 10-second limit applies to connecting and to reading, each on its own.
	 */
	private static final int TIMEOUT_MS = 10000;

	public static void post(final String url, final String body, final SdkAsyncHttpStandardResponseHandler handler) {
		final Handler mainHandler = new Handler(Looper.getMainLooper());
		// The guid is read on the caller's thread before the worker thread starts. A value set
		// after this call does not reach a request already sent.
		final String guid = SdkManager.defaultSDK().viewConfig.strGuid;
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setConnectTimeout(TIMEOUT_MS);
					conn.setReadTimeout(TIMEOUT_MS);
					conn.setDoOutput(true);
					conn.setRequestMethod("POST");
					conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
					conn.setRequestProperty(GUID_HEADER, guid);
					try (OutputStream out = conn.getOutputStream()) {
						out.write(body.getBytes(StandardCharsets.UTF_8));
					}
					final int status = conn.getResponseCode();
					final Map<String, String> headers = new HashMap<String, String>();
					for (Map.Entry<String, List<String>> header : conn.getHeaderFields().entrySet()) {
						// HttpURLConnection lists the status line under a null key, so it is
						// skipped here.
						if (header.getKey() != null) {
							headers.put(header.getKey(), header.getValue().get(0));
						}
					}
					InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
					ByteArrayOutputStream response = new ByteArrayOutputStream();
					if (in != null) {
						try (InputStream stream = in) {
							byte[] buffer = new byte[4096];
							for (int n; (n = stream.read(buffer)) != -1; ) {
								response.write(buffer, 0, n);
							}
						}
					}
					final byte[] responseBytes = response.toByteArray();
					conn.disconnect();
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							// Every HTTP status, 500 included, goes to onSuccess. onFailure is
							// called only when an exception is thrown, such as a timeout, and then
							// with status 0, no headers and no body.
							handler.onSuccess(status, headers, responseBytes);
							handler.onFinish();
						}
					});
				} catch (final Exception e) {
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							handler.onFailure(0, null, null, e);
							handler.onFinish();
						}
					});
				}
			}
		}).start();
	}
}
