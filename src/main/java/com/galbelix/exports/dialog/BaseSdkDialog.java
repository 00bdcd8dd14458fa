package com.galbelix.exports.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The SDK's dialog: Back closes it unless its back listener keeps it on the current view.
 */
public class BaseSdkDialog extends Dialog {
	private LoginDialogBackListener mBackListener;

	public BaseSdkDialog(Context context) {
		super(context);
	}

	public void setLoginDialogBackListener(LoginDialogBackListener listener) {
		mBackListener = listener;
	}

	@Override
	public void onBackPressed() {
		if (mBackListener != null && mBackListener.isBackView()) {
			return;
		}
		super.onBackPressed();
	}

	public interface LoginDialogBackListener {
		boolean isBackView();
	}
}
