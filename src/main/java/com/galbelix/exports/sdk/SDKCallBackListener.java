package com.galbelix.exports.sdk;

/**
 * Result of an SDK job: a code from the SDK's table and its message.
 */
public interface SDKCallBackListener {
	void callBack(int code, String msg);
}
