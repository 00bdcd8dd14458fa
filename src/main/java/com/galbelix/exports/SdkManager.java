/*
 * Keeps one SDK instance per process and fronts the account and payment SDK. initSDK stores the
 * settings, builds the ViewConfig and starts InitView's init request. login, showUserCenter and
 * pay use that ViewConfig, so initSDK must run before them. Each of these three returns early when
 * CheckInitState reports true. The game's onActivityResult and onDestroy reach the single
 * LoginMainDialog that showDialog keeps.
 */
package com.galbelix.exports;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.facebook.CallbackManager;
import com.galbelix.exports.common.util.UtilResources;
import com.galbelix.exports.sdk.SDKCallBackListener;
import com.galbelix.exports.utils.ViewConfig;
import com.galbelix.exports.view.InitView;
import com.galbelix.exports.view.user.LoginMainDialog;

import org.json.JSONObject;

/**
 * The account and payment SDK's entry point: init, login, user center and pay.
 */
public class SdkManager {
	public static final String PAY_PATH = "/sdk/pay";
	/** Request code of the Google sign-in screen the bind view starts. */
	public static final int RC_GOOGLE_SIGN_IN = 9001;

	/**
	 * Created lazily by defaultSDK under the class lock, so every caller shares one instance and
	 * its viewConfig.
	 */
	private static SdkManager sInstance;

	public ViewConfig viewConfig;
	/** Account name of the logged-in user; viewConfig.strUserID holds the uid. */
	public String strAccount = "";
	/** Receives the results of the Facebook login the bind view starts. */
	public final CallbackManager callbackManager = CallbackManager.Factory.create();

	private SdkInitSetting mSdkInitSetting = new SdkInitSetting();
	/**
	 * Holds at most one dialog: showDialog dismisses the old one before opening another.
	 */
	private LoginMainDialog mDialog;

	public static synchronized SdkManager defaultSDK() {
		if (sInstance == null) {
			sInstance = new SdkManager();
		}
		return sInstance;
	}

	public SdkInitSetting getSdkInitSetting() {
		return mSdkInitSetting;
	}

	public void initSDK(FragmentActivity activity, SdkInitSetting setting, final SDKCallBackListener listener) {
		mSdkInitSetting = setting;
		// Has to exist before InitView is built, because InitView's constructor reads
		// SdkManager.defaultSDK().viewConfig at once.
		viewConfig = new ViewConfig(activity);
		new InitView(new InitView.OnInitCompleteListener() {
			@Override
			public void onInitComplete(int iCallbackType, String info) {
				listener.callBack(iCallbackType, info);
			}
		});
	}

	/**
	 * Builds the resource name from the number and looks it up by that name. For example, 207
	 * gives the string "lang_207".
	 */
	public String getLanguageContent(int n) {
		return UtilResources.getString("lang_" + n);
	}

	public void login(Activity activity, SDKCallBackListener listener) {
		// When init is not ready, the login listener gets 211 with the text of lang_207, and no
		// dialog opens.
		if (viewConfig.CheckInitState()) {
			listener.callBack(211, getLanguageContent(207));
			return;
		}
		showDialog(activity, ViewConfig.VIEW_MODE_LOGIN_PHONE_VIEW, listener);
	}

	public void showUserCenter(Activity activity, SDKCallBackListener listener) {
		if (viewConfig.CheckInitState()) {
			viewConfig.ShowToast(getLanguageContent(207));
			return;
		}
		// An empty uid means nobody is logged in, so the user center only shows the lang_206
		// toast. Switching accounts in the dialog empties the uid.
		if (viewConfig.strUserID.length() == 0) {
			viewConfig.ShowToast(getLanguageContent(206));
			return;
		}
		showDialog(activity, ViewConfig.VIEW_MODE_ACCOUNT_INFO_VIEW, listener);
	}

	/**
	 * Dismissing the previous dialog first leaves only one dialog to receive activity results.
	 */
	private void showDialog(Activity activity, int mode, SDKCallBackListener listener) {
		if (mDialog != null) {
			mDialog.dismiss();
		}
		mDialog = new LoginMainDialog(activity, mode, listener);
		mDialog.show();
	}

	public void pay(Activity activity, int amount, String productId, String productName, String roleId, int serverId,
			String cpOrderId, String jsonExt, final SDKCallBackListener listener) {
		if (viewConfig.CheckInitState()) {
			listener.callBack(302, getLanguageContent(207));
			return;
		}
		try {
			JSONObject param = new JSONObject();
			param.put("uid", viewConfig.strUserID);
			param.put("amount", amount);
			param.put("productId", productId);
			param.put("productName", productName);
			param.put("roleId", roleId);
			param.put("serverId", serverId);
			param.put("cpOrderId", cpOrderId);
			param.put("jsonExt", jsonExt);
			// Every server code is reduced to two outcomes: 200 becomes 301 and any other code
			// becomes 302. An exception while building the JSON or calling Post also gives 302,
			// with the exception's text.
			viewConfig.Post(UtilResources.getString("sdk_server_url"), PAY_PATH, param, new SDKCallBackListener() {
				@Override
				public void callBack(int code, String msg) {
					listener.callBack(code == 200 ? 301 : 302, msg);
				}
			});
		} catch (Exception e) {
			listener.callBack(302, e.toString());
		}
	}

	public void onPause() {
		// Only writes a log line through viewConfig.
		viewConfig.I("onPause");
	}

	public void onDestroy() {
		// Clearing the field makes onActivityResult ignore results that arrive after the game is
		// destroyed.
		if (mDialog != null) {
			mDialog.dismiss();
			mDialog = null;
		}
	}

	/**
	 * Only an open SDK dialog waits for a sign-in; other results are the game's own.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// With no dialog showing, both the Google and the Facebook results are dropped.
		if (mDialog == null || !mDialog.isShowing()) {
			return;
		}
		if (requestCode == RC_GOOGLE_SIGN_IN) {
			mDialog.onGoogleSignInResult(data);
		}
		// Runs for every request code, including the Google one, so the Facebook login the bind
		// view started can finish.
		callbackManager.onActivityResult(requestCode, resultCode, data);
	}
}
