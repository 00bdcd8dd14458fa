/*
 * Runs the base application setup first, then passes this instance to
 * D2eamApplicationUtils.onCreate.
 */
package com.galbelix.exports;

import android.app.Application;

import com.galbelix.exports.utils.D2eamApplicationUtils;

public class D2eamApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        D2eamApplicationUtils.onCreate(this);
    }
}
