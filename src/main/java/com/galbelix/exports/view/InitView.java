/*
 * Starts the SDK session as soon as it is constructed. It posts the channel id and app key, then
 * moves ViewConfig's SdkInitState from Begin to End on success or to Fail on any error. It reports
 * the result to the listener exactly once.
 */
package com.galbelix.exports.view;

import com.galbelix.exports.SdkInitSetting;
import com.galbelix.exports.SdkManager;
import com.galbelix.exports.common.util.UtilResources;
import com.galbelix.exports.sdk.SDKCallBackListener;
import com.galbelix.exports.utils.ViewConfig;

import org.json.JSONObject;

/**
 * Asks the SDK server for a session (guid) and reports 101 with the body, or 103.
 */
public class InitView {
	public static final String INIT_PATH = "/sdk/init";

	public InitView(final OnInitCompleteListener listener) {
		final ViewConfig viewConfig = SdkManager.defaultSDK().viewConfig;
		SdkInitSetting setting = SdkManager.defaultSDK().getSdkInitSetting();
		viewConfig.SdkInitState = ViewConfig.EnumSdkInitState.Begin;
		try {
			JSONObject param = new JSONObject();
			param.put("channelId", setting.getChannelId());
			param.put("appKey", setting.getAppKey());
			viewConfig.Post(UtilResources.getString("sdk_server_url"), INIT_PATH, param, new SDKCallBackListener() {
				@Override
				public void callBack(int code, String msg) {
					// A 200 answer must be JSON with a guid. accList is optional, and optString
					// gives an empty string when it is missing.
					if (code == 200) {
						try {
							JSONObject json = new JSONObject(msg);
							// strGuid is the value that TwitterRestClient.post sends as its guid
							// header on later requests.
							viewConfig.strGuid = json.getString("guid");
							viewConfig.strAccList = json.optString("accList");
							viewConfig.SdkInitState = ViewConfig.EnumSdkInitState.End;
							listener.onInitComplete(101, msg);
							return;
						} catch (Exception e) {
							// A body that cannot be parsed falls through to the failure path, and
							// the exception text replaces the message.
							msg = e.toString();
						}
					}
					viewConfig.SdkInitState = ViewConfig.EnumSdkInitState.Fail;
					listener.onInitComplete(103, msg);
				}
			});
		} catch (Exception e) {
			viewConfig.SdkInitState = ViewConfig.EnumSdkInitState.Fail;
			listener.onInitComplete(103, e.toString());
		}
	}

	public interface OnInitCompleteListener {
		void onInitComplete(int iCallbackType, String info);
	}
}
