/*
 * Answers the dialog's back-view query from whether a LoginMainDialog was supplied.
 */
package com.galbelix.exports.widget;

import com.galbelix.exports.dialog.BaseSdkDialog;
import com.galbelix.exports.view.user.LoginMainDialog;

public class LoginDialogBackImpl implements BaseSdkDialog.LoginDialogBackListener {
    private LoginMainDialog mLoginMainDialog;

    public LoginDialogBackImpl(LoginMainDialog loginMainDialog) {
        mLoginMainDialog = loginMainDialog;
    }

    @Override
    public boolean isBackView() {
        // True only when the constructor received null.
        return mLoginMainDialog == null;
    }
}
