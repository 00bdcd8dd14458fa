/*
 * Carries the channel id, app key and debug flag that the game passes to SdkManager.initSDK.
 * InitView reads it back and posts the channel id and app key to the server's init path.
 */
package com.galbelix.exports;

/**
 * What the game hands the SDK at init.
 */
public class SdkInitSetting {
	private String channelId = "";
	private String appKey = "";
	private boolean debug = false;

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public boolean getDebug() {
		return debug;
	}

	public void setDebug(boolean debug) {
		this.debug = debug;
	}
}
