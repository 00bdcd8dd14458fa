/*
 * Drives the Unity wrapper activity in several ways: lifecycle through the Robolectric controller,
 * key events and trim levels straight on the activity, and the static op, sys and Lua entry points
 * of Unity3DWrapper. Results are read from Robolectric's log shadow by tag, from messages sent to
 * Unity and from return values. One test swaps the static opSdk for a proxy by reflection and
 * restores the original in a finally block, because the field is static and is not reset by the
 * test's own setup.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.os.Bundle;
import android.view.InputDevice;
import android.view.KeyEvent;

import com.facebook.login.LoginManager;
import com.galbelix.exports.D2eamApplication;

import host.AppHost;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import net.cyrinex.unity3dwrapper.OpSdkBase;
import net.cyrinex.unity3dwrapper.Unity3DWrapper;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Jobs of the wrapper: start, lifecycle, memory, keys, the reflective entry points and Lua payloads.
 */
public class WrapperTest extends RunningApp {

    @Test
    public void startRunsTheApplicationTheActivityAndTheSdkInit() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof D2eamApplication);
        assertEquals(101, code("onInitSuccess"));
        assertEquals("true", op("checkIsInitOK", null));
    }

    @Test
    public void lifecycleReachesTheSdkAndFacebook() throws Exception {
        // Pausing must reach the SDK, which logs onPause under OverseasSDK.
        controller.pause();
        assertTrue(ShadowLog.getLogsForTag("OverseasSDK").stream().anyMatch(log -> log.msg.equals("onPause")));

        call("startFBLogin", null);
        // A cancelled result on the Facebook login request code must surface as onFBLoginFailure
        // with 10002.
        shadowOf(activity).callOnActivityResult(LoginManager.LOGIN_REQUEST_CODE, Activity.RESULT_CANCELED, null);
        assertEquals(10002, code("onFBLoginFailure"));

        call("twLogin", null);
        assertTrue(dialog().isShowing());
        // Destroying the activity must dismiss the login dialog that is still open.
        controller.destroy();
        assertFalse(dialog().isShowing());
    }

    @Test
    public void onlyRunningMemoryTrimsWarnUnity() throws Exception {
        // TRIM_MEMORY_UI_HIDDEN (20) sends no warning while TRIM_MEMORY_RUNNING_LOW (10) does. The
        // warning is a plain script line, not a JSON Lua call.
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertFalse(unitySent().contains("app.onMemoryWarning()"));
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        assertTrue(unitySent().contains("app.onMemoryWarning()"));
    }

    @Test
    public void backGoesToLuaAndGamepadAndSdkHandledKeysAreConsumed() throws Exception {
        // Back is consumed and forwarded to Lua as onBackPressed.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        lua("onBackPressed");

        // A button press from a gamepad source is consumed without reaching Lua. A letter key from
        // a plain KeyEvent is not consumed.
        KeyEvent gamepad = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A, 0, 0, 1, 0, 0, InputDevice.SOURCE_GAMEPAD);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BUTTON_A, gamepad));
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertNoLua("onBackPressed");

        // The current opSdk is read by reflection only so it can be put back afterwards.
        Field registered = Unity3DWrapper.class.getDeclaredField("opSdk");
        registered.setAccessible(true);
        OpSdkBase wrapper = (OpSdkBase) registered.get(null);
        // The proxy returns true for every method whose name starts with onKey and null for all
        // others.
        Unity3DWrapper.setOpSdk((OpSdkBase) Proxy.newProxyInstance(OpSdkBase.class.getClassLoader(),
                new Class<?>[] {OpSdkBase.class}, (proxy, method, args) -> method.getName().startsWith("onKey") ? true : null));
        try {
            // With the SDK claiming the key, back is consumed and never reaches Lua.
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            assertNoLua("onBackPressed");
        } finally {
            Unity3DWrapper.setOpSdk(wrapper);
        }
    }

    @Test
    public void opFunctionsTakeJsonNoneOrNullAndAnswerUnknownNamesEmpty() throws Exception {
        // A null argument and the string "null" both count as no argument.
        assertEquals("tw", op("getOpName", null));
        assertEquals("tw", op("getOpName", "null"));
        assertTrue(Unity3DWrapper.callBoolOpFunc("initSdk", null));
        call("AFTrackEvent", "{\"eventName\":\"b\",\"eventParamKey\":\"af_level\",\"eventParamValue\":\"s\"}");
        assertTrue(ShadowLog.getLogsForTag("AppsFlyer").stream().anyMatch(log -> log.msg.equals("b {af_level=s}")));

        // Unknown names and unparsable JSON give an empty string, and callBoolOpFunc gives false,
        // instead of throwing.
        assertEquals("", op("noSuchFunction", null));
        assertEquals("", op("getOpName", "{not json"));
        assertFalse(Unity3DWrapper.callBoolOpFunc("noSuchFunction", "{}"));
    }

    @Test
    public void startupInfoGivesTheLaunchExtras() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("from", "push");
        extras.putInt("level", 3);
        AppHost.launch(extras);
        JSONObject info = new JSONObject(Unity3DWrapper.callStrSysFunc("getStartupInfo", null));
        assertEquals("push", info.getString("from"));
        assertEquals(3, info.getInt("level"));
    }

    @Test
    public void luaPayloadIsReadOnce() throws Exception {
        // Settles and gathers pending messages first, so the newest Unity log entry read below
        // comes from the callLuaScript call.
        unitySent();
        Unity3DWrapper.callLuaScript("onTest", new JSONObject().put("n", 1));
        String message = ShadowLog.getLogsForTag("Unity").get(ShadowLog.getLogsForTag("Unity").size() - 1).msg;
        // Removing every non-digit leaves only the payload id, which assumes that the log message
        // holds no other digits.
        int id = Integer.parseInt(message.replaceAll("\\D", ""));
        assertEquals("{\"scriptName\":\"onTest\",\"param\":{\"n\":1}}", new String(Unity3DWrapper.getCallLuaInfoById(id)));
        // Reading the same id again gives null, so each payload can be fetched only once.
        assertNull(Unity3DWrapper.getCallLuaInfoById(id));
    }
}
