package com.tencent.gcloud;

import android.app.Activity;

/**
 * Stand-in for Tencent's GCloud: initialize fails only while another, unfinished activity holds it.
 */
public class GCloud {
    public static final GCloud Instance = new GCloud();

    private Activity activity;

    public boolean initialize(Activity newActivity) {
        if (activity != null && activity != newActivity && !activity.isFinishing()) {
            return false;
        }
        activity = newActivity;
        return true;
    }
}
