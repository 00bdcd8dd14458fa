/*
 * Sets up each Robolectric test by launching the app through AppHost and keeping the activity as a
 * Unity3DWrapper. The helpers drive the wrapper's static op functions and the views of the open
 * dialog by id, then read back what was sent to Unity. Messages from AppHost.unityMessages collect
 * in one list that lasts the whole test. lua removes the first JSON message that matches a script
 * name, so each Lua call can be claimed only once, and assertNoLua and unitySent see only what is
 * left. login chains call, type and tap in the order the login dialog needs.
 */
package jobs;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import host.AppHost;

import java.util.ArrayList;
import java.util.List;

import net.cyrinex.unity3dwrapper.Unity3DWrapper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Launches the app as the start does before each test, and reads what it sends to Unity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class RunningApp {
    protected ActivityController<? extends Activity> controller;
    protected Unity3DWrapper activity;
    /**
     * Holds the messages gathered from AppHost that lua has not yet claimed; a message removed
     * here is never matched again in the same test.
     */
    private final List<String> sent = new ArrayList<String>();

    @Before
    public void launchApp() throws Exception {
        controller = AppHost.launch(null);
        // The cast throws ClassCastException if the launched activity is not a Unity3DWrapper.
        activity = (Unity3DWrapper) controller.get();
    }

    /** The payload's param of the next Lua call to scriptName, waiting up to five seconds. */
    protected JSONObject lua(String scriptName) throws Exception {
        // 250 rounds with a 20 ms sleep give the five seconds. Each round gathers new messages and
        // idles the main looper so that posted work can send more.
        for (int i = 0; i < 250; i++) {
            sent.addAll(AppHost.unityMessages());
            for (String line : sent) {
                // Lines that do not start with { are plain script lines such as
                // app.onMemoryWarning() and are skipped. A JSON line without scriptName makes
                // getString throw JSONException and fails the test.
                if (line.startsWith("{") && new JSONObject(line).getString("scriptName").equals(scriptName)) {
                    // The method returns straight after this removal, so the list is not iterated
                    // again once it has changed.
                    sent.remove(line);
                    JSONObject param = new JSONObject(line).optJSONObject("param");
                    // A call without a param object gives an empty object, so code() then fails in
                    // getInt rather than on a null.
                    return param == null ? new JSONObject() : param;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        throw new AssertionError("no Lua call " + scriptName + " in " + sent);
    }

    protected int code(String scriptName) throws Exception {
        return lua(scriptName).getInt("code");
    }

    /**
     * Only unclaimed messages are checked, so a call that lua already read does not count here.
     */
    protected void assertNoLua(String scriptName) throws Exception {
        AppHost.settle();
        sent.addAll(AppHost.unityMessages());
        for (String line : sent) {
            assertFalse(line, line.startsWith("{") && new JSONObject(line).getString("scriptName").equals(scriptName));
        }
    }

    /** Every message sent to Unity so far that was not read by lua(). */
    protected List<String> unitySent() throws Exception {
        AppHost.settle();
        sent.addAll(AppHost.unityMessages());
        return sent;
    }

    protected static String op(String name, String json) {
        return Unity3DWrapper.callStrOpFunc(name, json);
    }

    /**
     * Unlike op, this calls AppHost.settle after the call, before the test goes on to read dialogs
     * or messages.
     */
    protected static void call(String name, String json) throws Exception {
        Unity3DWrapper.callVoidOpFunc(name, json);
        AppHost.settle();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Does not settle, unlike tap, so several fields can be filled before one tap submits them.
     */
    protected static void type(String id, String text) {
        ((EditText) AppHost.dialogView(id)).setText(text);
    }

    protected static void tap(String id) throws Exception {
        AppHost.dialogView(id).performClick();
        AppHost.settle();
    }

    /** Logs in through twLogin's dialog and waits for onTWLogin. */
    protected JSONObject login(String account, String password) throws Exception {
        // Opens the dialog, fills both fields and submits in that order; the answer is then read
        // from Lua.
        call("twLogin", null);
        type("edt_phone", account);
        type("edt_password", password);
        tap("btn_PhoneLogin");
        return lua("onTWLogin");
    }
}
