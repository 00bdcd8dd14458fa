package com.unity3d.player;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Stand-in for the Unity engine's activity: it only makes itself the player's current activity.
 */
public class UnityPlayerFragmentActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnityPlayer.currentActivity = this;
    }
}
