/*
 * Checks the app's AppsFlyer tracking, Facebook login, profile, invite and share jobs, the APK
 * install and PluginClass's recorder, using RunningApp's helpers. Outside screens are answered
 * with AppHost.answer. The tests then read Lua callback payloads, result codes, log lines, started
 * intents and toasts.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.os.Environment;

import com.facebook.share.widget.GameRequestDialog;
import com.galbelix.exports.PluginClass;

import host.AppHost;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * TWSDKWrapper's AppsFlyer, Facebook and install jobs, and PluginClass's recorder.
 */
public class OutsideJobsTest extends RunningApp {

    /**
     * Counts the AppsFlyer-tagged log lines that begin with the given prefix.
     */
    private static long appsFlyerLogs(String start) {
        return ShadowLog.getLogsForTag("AppsFlyer").stream().filter(log -> log.msg.startsWith(start)).count();
    }

    @Test
    public void appsFlyerTracksTheFirstLaunchAndEvents() throws Exception {
        assertEquals(1, appsFlyerLogs("af_install {af_success=}"));
        assertEquals("true", op("isFirstLaunch", null));
        AppHost.launch(null);
        // The second launch must log that install conversion data was not loaded.
        assertTrue(ShadowLog.getLogsForTag("TWSDKWrapper").stream()
                .anyMatch(log -> log.msg.equals("xxsy_AppsFlyer onInstallConversionDataLoaded: false")));
        assertEquals(1, appsFlyerLogs("af_install"));

        // A purchase with revenue, content type, id and currency must log an af_purchase event
        // that includes the revenue.
        call("AFTrackEventPurchase", "{\"revenue\":4.99,\"content_type\":\"gem\",\"content_id\":\"g1\",\"currency\":\"TWD\"}");
        assertTrue(ShadowLog.getLogsForTag("AppsFlyer").stream()
                .anyMatch(log -> log.msg.startsWith("af_purchase ") && log.msg.contains("af_revenue=4,")));
        // A payload with only revenue reports 10001 to onAFTrackEventPurchase.
        call("AFTrackEventPurchase", "{\"revenue\":5}");
        assertEquals(10001, code("onAFTrackEventPurchase"));

        call("AppsFlyerDemo", null);
        assertEquals(1, appsFlyerLogs("af_level_achieved "));
    }

    @Test
    public void facebookLoginMakesTheTokenCurrent() throws Exception {
        call("startFBLogin", null);
        // AppHost.answer adds token and userId as string extras to the RESULT_OK answer for the
        // screen that startFBLogin started.
        AppHost.answer(Activity.RESULT_OK, new JSONObject("{\"token\":\"tok\",\"userId\":\"u1\"}"));
        lua("onFBLoginSuccess");
        // Token, user id and validity come back from op as strings, so validity is checked as
        // "true" or "false".
        assertEquals("tok", op("getFBAccessToken", null));
        assertEquals("u1", op("getFBUserID", null));
        assertEquals("true", op("isFBAuthorizationValid", null));

        call("clearFBAuthorization", null);
        assertEquals("false", op("isFBAuthorizationValid", null));
    }

    @Test
    public void facebookProfilesNeedAToken() throws Exception {
        // Clearing first means both profile requests run with no token, so each reports its
        // failure callback.
        call("clearFBAuthorization", null);
        call("getFBProfile", null);
        lua("onGetFBProfileFailure");
        call("getFBFriendsProfile", null);
        lua("onGetFBFriendsProfileFailure");

        call("startFBLogin", null);
        AppHost.answer(Activity.RESULT_OK, new JSONObject("{\"token\":\"tok\",\"userId\":\"u2\"}"));
        call("getFBProfile", null);
        assertEquals("u2", lua("onGetFBProfileSuccess").getString("id"));
        call("getFBFriendsProfile", null);
        // The friends answer must hold an empty data array.
        assertEquals(0, lua("onGetFBFriendsProfileSuccess").getJSONArray("data").length());
    }

    @Test
    public void facebookInvitesReportRecipientsOrFailures() throws Exception {
        String invite = "{\"fbFriendIDs\":[\"11\",\"12\"],\"title\":\"t\",\"message\":\"m\"}";
        call("sendFBInviteByID", invite);
        // AppHost.answer turns the "to" array into a string list extra, and the success payload
        // repeats it as fbFriendIDs.
        AppHost.answer(Activity.RESULT_OK, new JSONObject("{\"to\":[\"11\",\"12\"]}"));
        assertEquals("[\"11\",\"12\"]", lua("onSendFBInviteSuccess").getJSONArray("fbFriendIDs").toString());

        call("sendFBInviteByID", invite);
        AppHost.answer(Activity.RESULT_OK, null);
        assertEquals(10001, code("onSendFBInviteFailure"));
        call("sendFBInviteByID", invite);
        AppHost.answer(Activity.RESULT_CANCELED, null);
        assertEquals(10002, code("onSendFBInviteFailure"));

        ShadowActivity shadow = shadowOf(activity);
        call("sendFBInvite", "{\"filter\":2,\"title\":\"t\",\"message\":\"m\"}");
        // Filter 2 starts a screen on GameRequestDialog's request code, while filter 0 reports
        // 10010.
        assertEquals(GameRequestDialog.REQUEST_CODE, shadow.getNextStartedActivityForResult().requestCode);
        call("sendFBInvite", "{\"filter\":0,\"title\":\"t\",\"message\":\"m\"}");
        assertEquals(10010, code("onSendFBInviteFailure"));
    }

    @Test
    public void shareOpensTheShareScreenOnItsRequestCode() throws Exception {
        call("shareToFBWithLink", "{\"shareLinkUrl\":\"https://example.com/game\",\"shareCaption\":\"c\"}");
        ShadowActivity.IntentForResult share = shadowOf(activity).getNextStartedActivityForResult();
        // The share screen starts on request code 64306. An OK answer with a postId extra reports
        // 10000.
        assertEquals(64306, share.requestCode);
        shadowOf(activity).callOnActivityResult(share.requestCode, Activity.RESULT_OK, new Intent().putExtra("postId", "p1"));
        assertEquals(10000, code("onShareToFB"));

        // Writes a real 4x4 PNG to the mounted external storage that AppHost.launch set up.
        File picture = new File(Environment.getExternalStorageDirectory(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        call("shareToFBWithPicture", "{\"picturePath\":\"" + picture + "\"}");
        assertEquals(64306, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // A picture path with no file behind it reports 10003.
        call("shareToFBWithPicture", "{\"picturePath\":\"" + new File(picture.getParent(), "none.png") + "\"}");
        assertEquals(10003, code("onShareToFB"));
    }

    @Test
    public void installApkOpensTheFileThroughTheProvider() throws Exception {
        File apk = new File(Environment.getExternalStorageDirectory(), "Download/game.apk");
        call("installApk", "{\"path\":\"" + apk + "\"}");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The file has to reach the installer as a content URI from the app's file provider, with
        // read permission granted.
        assertEquals("content://tw.play9453.xx.PixelFileProvider/external/Download/game.apk", intent.getData().toString());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // A path under the app's files directory reports 10001.
        call("installApk", "{\"path\":\"" + new File(activity.getFilesDir(), "game.apk") + "\"}");
        assertEquals(10001, code("onInstallApk"));
    }

    @Test
    public void pluginRecordsAndPlaysBack() throws Exception {
        PluginClass plugin = PluginClass.getInstance();
        plugin.setUnityActivity(activity);
        plugin.showMsg("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());

        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/x.pcm";
        // Registers the pcm path with ShadowMediaPlayer, with a 1000 ms duration and no
        // preparation delay, so playback after stopRecord can start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        plugin.startRecord();
        assertEquals("recording...", ShadowToast.getTextOfLatestToast());
        // The recorder is a private field, so reflection reads it to check the output path and the
        // recording state.
        Field recorder = PluginClass.class.getDeclaredField("mediaRecorder");
        recorder.setAccessible(true);
        ShadowMediaRecorder shadowRecorder = shadowOf((MediaRecorder) recorder.get(plugin));
        assertEquals(path, shadowRecorder.getOutputPath());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowRecorder.getState());

        plugin.stopRecord();
        assertEquals("playing...", ShadowToast.getTextOfLatestToast());
    }
}
