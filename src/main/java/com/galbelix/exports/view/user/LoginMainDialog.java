/*
 * A dialog that swaps its content between the phone login, the account info, the bind choice and
 * the phone bind form. Each view's buttons end in post, which sends name/value pairs to the SDK
 * server. The answers become codes for the game's listener: 210, 211 or 212 for login, 215 for
 * logout, and 251, 252 or 253 for binding. Facebook and Google binding start outside screens,
 * whose results come back through SdkManager.onActivityResult.
 */
package com.galbelix.exports.view.user;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.galbelix.exports.SdkManager;
import com.galbelix.exports.common.util.UtilResources;
import com.galbelix.exports.dialog.BaseSdkDialog;
import com.galbelix.exports.sdk.SDKCallBackListener;
import com.galbelix.exports.utils.ViewConfig;
import com.galbelix.exports.widget.LoginDialogBackImpl;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Shows one SDK view at a time, chosen by a ViewConfig mode: the phone login, the account info
 * (user center), the bind choice and the phone bind form.
 */
public class LoginMainDialog extends BaseSdkDialog implements ChooseBindView.OnBindClickListener {
	public static final String LOGIN_PATH = "/sdk/login";
	public static final String BIND_PATH = "/sdk/bind";

	private final Activity mActivity;
	private final SDKCallBackListener mListener;
	private final SdkManager mSdk = SdkManager.defaultSDK();

	/**
	 * showView runs before SdkManager calls show, so the first layout is set before the dialog
	 * appears.
	 */
	public LoginMainDialog(Activity activity, int mode, SDKCallBackListener listener) {
		super(activity);
		mActivity = activity;
		mListener = listener;
		setLoginDialogBackListener(new LoginDialogBackImpl(this));
		showView(mode);
	}

	/**
	 * Each case sets a new content view and then binds that layout's buttons. A mode matched by no
	 * case leaves the current content as it is.
	 */
	private void showView(int mode) {
		switch (mode) {
		case ViewConfig.VIEW_MODE_LOGIN_PHONE_VIEW:
			setContentView(UtilResources.getLayoutId("login_mobile_view"));
			// A cancel, from Back or a touch outside the dialog, reports 212 to the game.
			setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					mListener.callBack(212, "cancel");
				}
			});
			onClick("btn_PhoneLogin", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					login(text("edt_phone"), text("edt_password"));
				}
			});
			break;
		case ViewConfig.VIEW_MODE_ACCOUNT_INFO_VIEW:
			setContentView(UtilResources.getLayoutId("login_bind_view"));
			((TextView) findViewById(UtilResources.getId("tv_loginAccount"))).setText(mSdk.strAccount);
			onClick("btn_bindAccount", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showView(ViewConfig.VIEW_MODE_CHOOSE_BIND_VIEW);
				}
			});
			onClick("btn_SwitchAccount", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Emptying the uid and the account makes a later showUserCenter call show only
					// its lang_206 toast. The game then receives 215.
					mSdk.viewConfig.strUserID = "";
					mSdk.strAccount = "";
					dismiss();
					mListener.callBack(215, "logout");
				}
			});
			break;
		case ViewConfig.VIEW_MODE_CHOOSE_BIND_VIEW:
			// ChooseBindView gets this dialog as its click listener, so its choices come back
			// through onBindClickListener.
			setContentView(new ChooseBindView(mActivity, this));
			break;
		case ViewConfig.VIEW_MODE_BIND_PHONE:
			setContentView(UtilResources.getLayoutId("bind_phone_acc_view"));
			onClick("btn_sureBindPhone", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String phone = text("edt_phone");
					String password = text("edt_phonePassword");
					// Both fields are trimmed by text, so input of only spaces also gets the
					// lang_201 toast and is not sent.
					if (phone.length() == 0 || password.length() == 0) {
						mSdk.viewConfig.ShowToast(mSdk.getLanguageContent(201));
						return;
					}
					bind("phone", phone, password);
				}
			});
			break;
		}
	}

	@Override
	public void onBindClickListener(int mode) {
		// Phone binding opens the form. Facebook and Google binding start their own screens, whose
		// answers arrive later through SdkManager.onActivityResult.
		if (mode == ViewConfig.VIEW_MODE_BIND_PHONE) {
			showView(mode);
		} else if (mode == ViewConfig.VIEW_MODE_FACEBOOK_LOGIN_VIEW) {
			LoginManager.getInstance().logInWithReadPermissions(mActivity, Arrays.asList("public_profile"));
			// The callback is tied to SdkManager's callbackManager, which
			// SdkManager.onActivityResult feeds only while this dialog is showing.
			LoginManager.getInstance().registerCallback(mSdk.callbackManager, new FacebookCallback<LoginResult>() {
				@Override
				public void onSuccess(LoginResult loginResult) {
					// Facebook binding sends the Facebook user id as bindAcc with an empty
					// password.
					bind("facebook", loginResult.getAccessToken().getUserId(), "");
				}

				@Override
				public void onCancel() {
					mListener.callBack(253, "cancel");
				}

				@Override
				public void onError(FacebookException error) {
					mListener.callBack(252, error.toString());
				}
			});
		} else if (mode == ViewConfig.VIEW_MODE_GOOGLE_LOGIN_VIEW) {
			Intent intent = GoogleSignIn.getClient(mActivity, GoogleSignInOptions.DEFAULT_SIGN_IN).getSignInIntent();
			mActivity.startActivityForResult(intent, SdkManager.RC_GOOGLE_SIGN_IN);
		}
	}

	/**
	 * The Google sign-in screen's answer, handed on by SdkManager.onActivityResult.
	 */
	public void onGoogleSignInResult(Intent data) {
		// When sign-in failed or was cancelled, isSuccessful is false, and both cases are reported
		// as 253 "cancel".
		Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
		if (task.isSuccessful()) {
			bind("google", task.getResult().getId(), "");
		} else {
			mListener.callBack(253, "cancel");
		}
	}

	private void login(String account, String password) {
		final ViewConfig viewConfig = mSdk.viewConfig;
		// Empty fields only show the lang_201 toast, and the game's listener is not called.
		if (account.length() == 0 || password.length() == 0) {
			viewConfig.ShowToast(mSdk.getLanguageContent(201));
			return;
		}
		post(LOGIN_PATH, new String[] {"account", account, "password", password}, new SDKCallBackListener() {
			@Override
			public void callBack(int code, String msg) {
				try {
					// A 200 body must hold uid and account. If either is missing, a JSONException
					// turns its text into the message, and the game gets 211. On failure the
					// dialog stays open for another try.
					if (code == 200) {
						JSONObject json = new JSONObject(msg);
						viewConfig.strUserID = json.getString("uid");
						mSdk.strAccount = json.getString("account");
						dismiss();
						mListener.callBack(210, msg);
						return;
					}
				} catch (Exception e) {
					msg = e.toString();
				}
				viewConfig.ShowToast(msg);
				mListener.callBack(211, msg);
			}
		});
	}

	private void bind(String type, String bindAcc, String password) {
		// The bind is made for the uid of the current login. 200 closes the dialog with 251; any
		// other code shows a toast and reports 252.
		post(BIND_PATH, new String[] {"uid", mSdk.viewConfig.strUserID, "type", type, "bindAcc", bindAcc, "password", password},
				new SDKCallBackListener() {
			@Override
			public void callBack(int code, String msg) {
				if (code == 200) {
					dismiss();
					mListener.callBack(251, msg);
				} else {
					mSdk.viewConfig.ShowToast(msg);
					mListener.callBack(252, msg);
				}
			}
		});
	}

	/**
	 * Posts the given name/value pairs to the SDK server.
	 */
	private void post(String path, String[] pairs, SDKCallBackListener listener) {
		// Pairs alternate name and value. For example, {"account","a","password","p"} becomes
		// {"account":"a","password":"p"}. Any exception, including one from an odd-length array,
		// reaches the listener as 202, so login shows it and reports 211.
		try {
			JSONObject param = new JSONObject();
			for (int i = 0; i < pairs.length; i += 2) {
				param.put(pairs[i], pairs[i + 1]);
			}
			mSdk.viewConfig.Post(UtilResources.getString("sdk_server_url"), path, param, listener);
		} catch (Exception e) {
			listener.callBack(202, e.toString());
		}
	}

	private String text(String id) {
		return ((EditText) findViewById(UtilResources.getId(id))).getText().toString().trim();
	}

	private void onClick(String id, View.OnClickListener listener) {
		findViewById(UtilResources.getId(id)).setOnClickListener(listener);
	}
}
