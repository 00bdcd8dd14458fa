/*
 * Holds shared SDK state (user id, guid, account list, init state, host activity) and offers
 * logging, toasts, a readiness check and a JSON POST helper. Post sends the JSON body through
 * TwitterRestClient and maps the server's "ret" field to callback code 200 for success, 201 for a
 * failure the server reports, or 202 for an HTTP or transport failure. On ret 2008 it clears the
 * init state and guid, runs InitView, and resends the same request once init reports 101.
 * Transport and parse errors set SdkInitState to Fail, so CheckInitState then returns true.
 */
package com.galbelix.exports.utils;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.galbelix.exports.SdkManager;
import com.galbelix.exports.common.TwitterRestClient;
import com.galbelix.exports.sdk.SDKCallBackListener;
import com.galbelix.exports.task.SdkAsyncHttpStandardResponseHandler;
import com.galbelix.exports.view.InitView;

import java.util.Map;

import org.json.JSONObject;

public class ViewConfig {
	public static final int VIEW_MODE_INITIALIZE = 0;
	public static final int VIEW_MODE_CHOOSE_LOGIN_VIEW = 1;
	public static final int VIEW_MODE_VISITOR_LOGIN_VIEW = 2;
	public static final int VIEW_MODE_LOGIN_PHONE_VIEW = 3;
	public static final int VIEW_MODE_FACEBOOK_LOGIN_VIEW = 4;
	public static final int VIEW_MODE_GOOGLE_LOGIN_VIEW = 5;

	public static final int VIEW_MODE_FORGET_PHONE_PASSWORD = 6;
	public static final int VIEW_MODE_REG_PHONE = 7;
	public static final int VIEW_MODE_CHANGE_PHONE_PASSWORD = 8;
	public static final int VIEW_MODE_ACCOUNT_INFO_VIEW = 9;
	public static final int VIEW_MODE_BIND_PHONE = 10;
	public static final int VIEW_MODE_AUTO_LOGIN_VIEW = 11;
	public static final int VIEW_MODE_CHOOSE_BIND_VIEW = 12;

	public static final int VIEW_MODE_LOGIN_MAIL_VIEW = 31;
	public static final int VIEW_MODE_FORGET_MAIL_PASSWORD = 61;
	public static final int VIEW_MODE_REG_MAIL = 71;
	public static final int VIEW_MODE_CHANGE_MAIL_PASSWORD = 81;
	public static final int VIEW_MODE_BIND_MAIL = 101;
	
	/**
	 * Shared log tag for I, E and D.
	 */
	private final String TAG = "OverseasSDK";
	
	public String strUserID = "";
	public String strGuid = "";
	public String strAccList = "";

	public Activity mActivity = null;
	public EnumSdkInitState SdkInitState = EnumSdkInitState.None;

	public ViewConfig(Activity context) {
		mActivity = context;
	}

	public void I(String msg) {
		Log.i(TAG, msg);
	}
	
	public void E(String msg) {
		Log.e(TAG, msg);
	}
	public void D(String msg) {
		if(SdkManager.defaultSDK().getSdkInitSetting().getDebug())
		{
			Log.d(TAG, msg);
		}
	}
	
	public void ShowToast(String msg) {
		Toast.makeText(mActivity, msg, Toast.LENGTH_LONG).show();
	}

	/**
	 * True means not ready: the state is not End, or the guid is null or empty. For example, state
	 * End with guid "" still returns true.
	 */
	public boolean CheckInitState() {
		boolean bReturn = ((SdkInitState != EnumSdkInitState.End) || (strGuid == null) || (strGuid.length() == 0));
		D("CheckInitState = " + String.format("SdkInitState:%s  Guid:%s", SdkInitState, strGuid));
		return bReturn;
	}

	/**
	 * 发送POST请求到服务端
	 * @param url host
	 * @param path 路径
	 * @param ojson 参数
	 * @param callbackListener 监听
	 */
	public void Post(final String url, final String path, final JSONObject ojson, final SDKCallBackListener callbackListener) {
		try {
    		// An empty url or path reports code 0 without sending anything. A null ojson throws at
    		// the toString below, and the outer catch reports 202.
    		if (url==null || url.length()==0 || path==null || path.length()==0) {
    			D("url is null");
    			callbackListener.callBack(0, "{ err : \"Post argv err\"}");
    			return;
    		}

    		D(url+path+"?"+ojson.toString());

			TwitterRestClient.post(url+path, ojson.toString(), new SdkAsyncHttpStandardResponseHandler() {
			
				@Override
				public void onFinish() {
					super.onFinish();
				}
			
				@Override
				public void onSuccess(int statusCode, Map<String, String> headers, byte[] response) {
					D("Post_onSuccess : " + new String(response));
					// Only 2xx bodies are parsed. For any other status, the status is embedded in
					// a 202 message.
					if ((statusCode >= 200) && (statusCode <= 299)) {
						try {
							final JSONObject json = new JSONObject(new String(response));
							// A missing or non-numeric "ret" throws into the catch below, which
							// marks init Fail and reports 201.
							int retCode = Integer.parseInt(json.getString("ret"));

							switch (retCode) {
							// Both ret 1 and ret 200 pass the raw body to the listener with code
							// 200.
							case 1:
								// 成功
								callbackListener.callBack(200, new String(response));
								break;
							case 200:
								// 成功
								callbackListener.callBack(200, new String(response));
								break;
							case 0:
								// 失败
								String errInfo = "";
								if (json.has("errInfo")) {
									errInfo = json.getString("errInfo");
								}
								callbackListener.callBack(201, errInfo);
								break;
							case 2008:
								// 重新初始化后重发请求
								SdkInitState = EnumSdkInitState.None;
								strGuid = "";
								strAccList = "";
								new InitView(new InitView.OnInitCompleteListener() {
									
									@Override
									public void onInitComplete(int iCallbackType, String info) {
										// Any init result other than 101 never calls
										// callbackListener for this request.
										if (iCallbackType == 101) {
											Post(url, path, ojson, callbackListener);
										}
									}
								});
								break;
							default:
								// 失败
								callbackListener.callBack(201, json.toString());
								break;
							}
						} catch (Exception e) {
							e.printStackTrace();
							SdkInitState = EnumSdkInitState.Fail;
							callbackListener.callBack(201, "post fail");
						}
					} else {
						callbackListener.callBack(202, "{ err : \"statusCode("+statusCode+") != 200\"}");
					}
				}

				@Override
				public void onFailure(int statusCode, Map<String, String> headers, byte[] responseBody, Throwable error) {
					// Connection-level failures mark init Fail and report 202.
					SdkInitState = EnumSdkInitState.Fail;
					callbackListener.callBack(202, "post fail");
				}
	    	});
        } catch (Exception e) {
			e.printStackTrace();
            SdkInitState = EnumSdkInitState.Fail;
			callbackListener.callBack(202, "post fail");
        }
    }
	/**
	 * Starts as None, and Post sets it to Fail on errors. CheckInitState returns false only for
	 * End with a non-empty guid.
	 */
	public enum EnumSdkInitState {
		None, Begin, End, Fail
	}
}
