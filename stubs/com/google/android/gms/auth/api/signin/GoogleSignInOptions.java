package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Google sign-in options: only the default.
 */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();
}
