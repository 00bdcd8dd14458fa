/*
 * Inflates a layout with three choice buttons and an agreement checkbox, labels them with SDK
 * language strings, and turns a button click into an int mode passed to the listener supplied at
 * construction. A click is only forwarded while the checkbox is checked; otherwise a toast is
 * shown through the SDK's shared ViewConfig.
 */
package com.galbelix.exports.view.user;

import android.app.Activity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galbelix.exports.SdkManager;
import com.galbelix.exports.common.util.UtilResources;
import com.galbelix.exports.utils.ViewConfig;

/**
 * @description:用户中心登陆选择
 */
public class ChooseBindView extends FrameLayout implements View.OnClickListener {
	private Button mBtPhoneLogin;
	private Button mBtnFaceBookLogin;
	private Button mBtnGoogleLogin;
	
	private CheckBox mCbAgreeRules;
	private TextView mTvAgreeRules;
	private String gameid = "";
	private String bindacc = "";
	private String platacc = "";
	/**
	 * Used only by onClick to show the agreement toast; it must be set before any click arrives.
	 */
	private ViewConfig viewConfig = null;

	private OnBindClickListener mOnBindClickListener;
	
	private Activity mActivity;
	
	public ChooseBindView(Activity mActivity,OnBindClickListener onLoginClickListener) {
		super(mActivity);
		this.mActivity = mActivity;
		this.mOnBindClickListener = onLoginClickListener;
		initViews();
		// Assigned after initViews because setup does not need it; onClick relies on it being set
		// by the time the user can tap.
		viewConfig = SdkManager.defaultSDK().viewConfig;
	}

	private void initViews() {
        try {
            // Each step depends on the inflate succeeding; an exception here or later stops the
            // rest of setup, is only printed, and leaves the remaining fields as they were.
            inflate(mActivity, UtilResources.getLayoutId("login_choose_view"), this);
            
            mBtPhoneLogin = findViewById(UtilResources.getId("btn_9453playLogin"));
            mBtPhoneLogin.setOnClickListener(this);
			mBtPhoneLogin.setText(SdkManager.defaultSDK().getLanguageContent(101));
            
            mBtnFaceBookLogin = findViewById(UtilResources.getId("btn_faceBookLogin"));
            mBtnGoogleLogin = findViewById(UtilResources.getId("btn_googleLogin"));
            mCbAgreeRules = findViewById(UtilResources.getId("cb_agreeRules"));
			
			mBtnFaceBookLogin.setOnClickListener(this);
			mBtnGoogleLogin.setOnClickListener(this);
			
			mBtnFaceBookLogin.setText(SdkManager.defaultSDK().getLanguageContent(102));
			mBtnGoogleLogin.setText(SdkManager.defaultSDK().getLanguageContent(103));
			
            mTvAgreeRules = findViewById(UtilResources.getId("tv_agreeRules"));
            // Language entry 109 is parsed as HTML, and LinkMovementMethod lets the user open its
            // links from the text view.
            mTvAgreeRules.setText(Html.fromHtml(SdkManager.defaultSDK().getLanguageContent(109)));
            mTvAgreeRules.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


	@Override
	public void onClick(View v) {
		// The check runs before the button is identified, so all three buttons stay blocked until
		// the box is ticked.
		if(!mCbAgreeRules.isChecked()) {//未勾选《规则》
			viewConfig.ShowToast(SdkManager.defaultSDK().getLanguageContent(12802));
			return;
		}
		// Each button maps to a fixed mode (phone bind, Facebook, Google); clicks from any other
		// view are ignored.
		if (v == mBtPhoneLogin) {
			mOnBindClickListener.onBindClickListener(ViewConfig.VIEW_MODE_BIND_PHONE);
		}else if(v == mBtnFaceBookLogin) {
			mOnBindClickListener.onBindClickListener(ViewConfig.VIEW_MODE_FACEBOOK_LOGIN_VIEW);
		}else if(v == mBtnGoogleLogin) {
			mOnBindClickListener.onBindClickListener(ViewConfig.VIEW_MODE_GOOGLE_LOGIN_VIEW);
		}
	}

    ////////////////////////////////////////////////
    //////////////////监听接口定义//////////////////
    ////////////////////////////////////////////////
	
	public interface OnBindClickListener{
		/**
		 * Receives one of the ViewConfig mode constants chosen in onClick.
		 */
		void onBindClickListener( int mode);
	}
	
}
