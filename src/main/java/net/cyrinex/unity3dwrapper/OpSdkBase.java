/*
 * Lists the activity lifecycle callbacks, onActivityResult, focus changes, key and Back events,
 * plus getOpName. onKeyDown and onKeyUp return booleans, in the same form as Activity's key
 * handlers.
 */
package net.cyrinex.unity3dwrapper;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * The calls Unity3DWrapper forwards to the registered op SDK.
 */
public interface OpSdkBase
{
    void onCreate(Bundle savedInstanceState);

    void onNewIntent(Intent intent);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onRestart();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onWindowFocusChanged(boolean hasFocus);

    boolean onKeyDown(int keyCode, KeyEvent event);

    boolean onKeyUp(int keyCode, KeyEvent event);

    void onBackPressed();

    String getOpName();
}
