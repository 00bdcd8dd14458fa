package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.galbelix.exports.common.util.UtilResources;
import com.unity3d.player.UnityPlayer;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.cyrinex.unity3dwrapper.Unity3DWrapper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import sdkserver.SdkServer;
import tw.play9453.xx.R;

/**
 * The device's and the Unity engine's part of a run under Robolectric: starts the SDK server
 * stand-in where the app's setting points, gives the device storage, a signed package and image
 * decoding that fails on files that are no image, launches the manifest's launcher activity, and
 * reads back what the app sends to Unity.
 */
public class AppHost {
    private static int seenMessages;

    public static ActivityController<? extends Activity> launch(Bundle extras) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("0a1b2c3d")};
        SdkServer.start(serverPort());
        seenMessages = 0;

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent).setup();
        settle();
        return controller;
    }

    /** The port of the app's sdk_server_url setting, where the SDK server stand-in listens. */
    public static int serverPort() {
        return URI.create(RuntimeEnvironment.getApplication().getString(R.string.sdk_server_url)).getPort();
    }

    /** A view of the open SDK dialog, by its id's name. */
    public static View dialogView(String id) {
        return ShadowDialog.getLatestDialog().findViewById(UtilResources.getId(id));
    }

    /** Runs the main looper while the app's background work (HTTP) comes back, about half a second. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * What the app sent to Unity since the last call, one line per message; a Lua call is followed
     * by its payload, read with getCallLuaInfoById as the Unity script reads it.
     */
    public static List<String> unityMessages() {
        List<String> lines = new ArrayList<String>();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(UnityPlayer.TAG);
        for (; seenMessages < logs.size(); seenMessages++) {
            String message = logs.get(seenMessages).msg;
            lines.add(message);
            String prefix = "app.callLuaScriptFromJava(";
            if (message.startsWith(prefix)) {
                char[] payload = Unity3DWrapper.getCallLuaInfoById(Integer.parseInt(message.substring(prefix.length(), message.length() - 1)));
                lines.add(payload == null ? "null" : new String(payload));
            }
        }
        return lines;
    }

    /**
     * Answers the activity last started for result (the Facebook and Google screens) with a result
     * code and extras: strings, numbers (as long) and arrays (as string lists).
     */
    public static void answer(int resultCode, JSONObject extras) throws Exception {
        ShadowActivity activity = shadowOf(UnityPlayer.currentActivity);
        ShadowActivity.IntentForResult started = activity.getNextStartedActivityForResult();
        Intent data = new Intent();
        if (extras != null) {
            for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = extras.get(key);
                if (value instanceof JSONArray) {
                    ArrayList<String> list = new ArrayList<String>();
                    for (int i = 0; i < ((JSONArray) value).length(); i++) {
                        list.add(((JSONArray) value).getString(i));
                    }
                    data.putStringArrayListExtra(key, list);
                } else if (value instanceof Number) {
                    data.putExtra(key, ((Number) value).longValue());
                } else {
                    data.putExtra(key, String.valueOf(value));
                }
            }
        }
        activity.callOnActivityResult(started.requestCode, resultCode, data);
    }
}
