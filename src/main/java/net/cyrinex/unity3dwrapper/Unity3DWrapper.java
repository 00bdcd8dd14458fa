/*
 * Hosts the Unity player activity and bridges it to an optional SDK object and a
 * SystemFunctionCaller instance. Lifecycle, result and focus callbacks run the superclass and then
 * reach the SDK when one is registered, while key events go to the SDK first. The static
 * call*OpFunc and call*SysFunc methods invoke a public method by name through reflection, with no
 * argument or with a JSONObject parsed from a string. callLuaScript goes the other way, storing a
 * JSON payload under a fresh id and sending only the id to Unity, which fetches and removes it via
 * getCallLuaInfoById. The Op dispatchers rely on setOpSdk having run first, since they look
 * methods up on opSdkClass.
 */
package net.cyrinex.unity3dwrapper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.InputDevice;
import android.view.KeyEvent;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerFragmentActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import net.cyrinex.tools.SystemFunctionCaller;

import org.json.JSONException;
import org.json.JSONObject;

public class Unity3DWrapper extends UnityPlayerFragmentActivity
{
    /**
     * Pending script payloads keyed by id; callLuaScript adds entries, getCallLuaInfoById removes
     * them, and both synchronize on this array so id allocation and hand-off stay consistent.
     */
    public static     final SparseArray<char[]> callLuaInfoArray = new SparseArray<char[]>();
    /**
     * Static, so it outlives a single activity instance in the process; set by the first onCreate,
     * and any later instance whose onCreate sees it true finishes itself.
     */
    static            boolean                   hasCreated       = false;
    /**
     * Next id handed out by callLuaScript; only read and incremented while holding the
     * callLuaInfoArray lock.
     */
    private static    int                       callLuaInfoId    = 0;
    private static    Class<?>                  sysCallerClass   = null;
    /**
     * Runtime class of opSdk, cached by setOpSdk for the getMethod lookups in the Op dispatchers;
     * null until then.
     */
    private static    Class<?>                  opSdkClass       = null;
    /**
     * Created in the static initializer and used as the receiver for the call*SysFunc dispatchers.
     */
    private static    SystemFunctionCaller      sysCaller;
    private static    OpSdkBase                 opSdk;

    static
    {
        try
        {
            sysCaller = new SystemFunctionCaller();
            // Loading WrapperSettings by name runs its static block, which is where an SDK gets
            // registered; if the class is absent the error is only logged, opSdk stays null, and
            // the forwarding overrides below skip it.
            Class.forName("net.cyrinex.unity3dwrapper.WrapperSettings");
        }
        catch (ClassNotFoundException e)
        {
            Log.i("Unity3dWrapper", "can't find class WrapperSettings");
        }
    }

    /**
     * Replaces any earlier SDK; sdk must not be null, as getClass() is called on it.
     */
    public static void setOpSdk(OpSdkBase sdk)
    {
        opSdk = sdk;
        opSdkClass = sdk.getClass();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        Log.d("Unity3DWrapper", "========== onCreate ==========");

        // finish() only schedules the close, so this duplicate instance still runs super.onCreate
        // and the rest of the method.
        if (hasCreated)
        {
            finish();
        }

        hasCreated = true;
        super.onCreate(savedInstanceState);

        try
        {
            // Logs an MD5 digest of each signing certificate of the package as lowercase hex;
            // lookup or digest failures are ignored and startup continues.
            Activity mainActivity = UnityPlayer.currentActivity;
            PackageInfo packageInfo = mainActivity.getPackageManager().getPackageInfo(mainActivity.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : packageInfo.signatures)
            {
                MessageDigest md = MessageDigest.getInstance("MD5");
                md.update(signature.toByteArray());
                StringBuilder sb = new StringBuilder();
                for (byte b : md.digest())
                {
                    // OR-ing in 0xFFFFFF00 forces toHexString to give eight digits, so
                    // substring(6) is always the last two with any leading zero kept: byte 0x0A
                    // becomes 0xFFFFFF0A, "ffffff0a", then "0a"; byte -1 becomes "ffffffff", then
                    // "ff".
                    sb.append(Integer.toHexString((b & 0xFF) | 0xFFFFFF00).substring(6));
                }

                Log.d("PixelTool", "Key hash:" + sb.toString());
            }
        }
        catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e)
        {
        }
        // Extras of the launching intent reach SystemFunctionCaller before the SDK's onCreate
        // runs; getExtras() returns null when the intent carries none.
        Bundle startupInfo = getIntent().getExtras();

        SystemFunctionCaller.setStartupInfo(startupInfo);
        if(opSdk != null)
        {
            opSdk.onCreate(savedInstanceState);
        }
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        // As in the other forwarding overrides here, the superclass runs first and the SDK is told
        // afterwards, only when one is registered.
        super.onNewIntent(intent);
        if(opSdk != null)
        {
            opSdk.onNewIntent(intent);
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        if(opSdk != null)
        {
            opSdk.onStart();
        }
    }

    @Override
    protected void onResume()
    {
        Log.d("Unity3DWrapper", "========== onResume ==========");
        super.onResume();
        if(opSdk != null)
        {
            opSdk.onResume();
        }
    }

    @Override
    protected void onPause()
    {
        Log.d("Unity3DWrapper", "========== onPause ==========");
        super.onPause();
        if(opSdk != null)
        {
            opSdk.onPause();
        }
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        if(opSdk != null)
        {
            opSdk.onStop();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if(opSdk != null)
        {
            opSdk.onDestroy();
        }
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        if(opSdk != null)
        {
            opSdk.onRestart();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if(opSdk != null)
        {
            opSdk.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        Log.d("Unity3DWrapper", "========== onWindowFocusChanged ==========");
        super.onWindowFocusChanged(hasFocus);
        if(opSdk != null)
        {
            opSdk.onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    public void onTrimMemory(int level)
    {
        // Only the three running-level trims notify Unity, by sending onMemoryWarning with an
        // empty message to the object named app; other levels are ignored, and neither super nor
        // the SDK is called.
        if (level == TRIM_MEMORY_RUNNING_MODERATE || level == TRIM_MEMORY_RUNNING_LOW ||
                level == TRIM_MEMORY_RUNNING_CRITICAL)
        {
            UnityPlayer.UnitySendMessage("app", "onMemoryWarning", "");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Starts as consumed. With an SDK that returns true, nothing else runs and the key is
        // consumed; if it returns false, gamepad or joystick keys are only logged and still
        // reported consumed, Back goes to onBackPressed, and other keys go to the superclass.
        boolean ret = true;
        if(opSdk != null && !opSdk.onKeyDown(keyCode, event))
        {
            // Each test requires every bit of the source constant to be set in the event's source
            // mask, not just an overlap.
            if ((event.getSource() & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD ||
                    (event.getSource() & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK)
            {
                Log.d("Unity3DWrapper", String.format("onKeyDown: %d", keyCode));
            }
            else
            {
                if (keyCode == KeyEvent.KEYCODE_BACK)
                {
                    onBackPressed();
                }
                else
                {
                    ret = super.onKeyDown(keyCode, event);
                }
            }
        }
        else if(opSdk == null)
        {
            // Reached only when no SDK is set; a key the SDK handled is reported consumed.
            if(keyCode == KeyEvent.KEYCODE_BACK)
            {
                onBackPressed();
            }
            else
            {
                ret = super.onKeyDown(keyCode, event);
            }
        }

        return ret;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // Same flow as onKeyDown without the Back branch; with no SDK the key-up is reported
        // consumed and the superclass is never called.
        boolean ret = true;
        if(opSdk != null && !opSdk.onKeyUp(keyCode, event))
        {
            if ((event.getSource() & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD ||
                    (event.getSource() & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK)
            {
                Log.d("Unity3DWrapper", String.format("onKeyUp: %d", keyCode));
            }
            else
            {
                ret = super.onKeyUp(keyCode, event);
            }
        }

        return ret;
    }

    @Override
    public void onBackPressed()
    {
        Log.d("Unity3DWrapper", "onBackPressed");

        // super.onBackPressed is not called, so the activity is not finished by default; Back
        // reaches the script named onBackPressed with no params, then the SDK.
        callLuaScript("onBackPressed", null);
        if(opSdk != null)
        {
            opSdk.onBackPressed();
        }
    }

    /**
     * A null strJsonParam or the literal text "null" selects the no-argument overload; otherwise
     * the string is parsed and the overload taking one JSONObject is used. getMethod sees only
     * public methods. Every checked failure, including an exception thrown by the target and
     * wrapped in InvocationTargetException, is logged and swallowed.
     */
    public static void callVoidOpFunc(String funcName, String strJsonParam)
    {
        try
        {
            if(strJsonParam != null && !"null".equals(strJsonParam))
            {
                Method caller = opSdkClass.getMethod(funcName, JSONObject.class);
                JSONObject param = new JSONObject(strJsonParam);
                caller.invoke(opSdk, param);
            }
            else
            {
                Method caller = opSdkClass.getMethod(funcName);
                caller.invoke(opSdk);
            }
        }
        catch(NoSuchMethodException e)
        {
            Log.e("Unity3DWrapper", "Can't find Method: " + funcName);
            e.printStackTrace();
        }
        catch (InvocationTargetException e)
        {
            Log.e("Unity3DWrapper", "Can't parse json: " + strJsonParam);
            e.printStackTrace();
        }
        catch (JSONException e)
        {
            Log.e("Unity3DWrapper", "Can't parse json: " + strJsonParam);
            e.printStackTrace();
        }
        catch (IllegalAccessException e)
        {
            Log.e("Unity3DWrapper", "Can't parse json: " + strJsonParam);
            e.printStackTrace();
        }
    }

    /**
     * Same lookup as callVoidOpFunc; the Object from invoke is unboxed, so the target must return
     * boolean, and any logged failure yields false.
     */
    public static boolean callBoolOpFunc(String funcName, String strJsonParam)
    {
        boolean ret;

        try
        {
            if(strJsonParam != null && !"null".equals(strJsonParam))
            {
                Method caller = opSdkClass.getMethod(funcName, JSONObject.class);
                JSONObject param = new JSONObject(strJsonParam);
                ret = (boolean) caller.invoke(opSdk, param);
            }
            else
            {
                Method caller = opSdkClass.getMethod(funcName);
                ret = (boolean) caller.invoke(opSdk);
            }
            return ret;
        }
        catch(NoSuchMethodException e)
        {
            Log.e("Unity3DWrapper", "Can't find Method: " + funcName);
            e.printStackTrace();
        }
        catch (InvocationTargetException e)
        {
            Log.e("Unity3DWrapper", "Can't parse json: " + strJsonParam);
            e.printStackTrace();
        }
        catch (JSONException e)
        {
            Log.e("Unity3DWrapper", "Can't parse json: " + strJsonParam);
            e.printStackTrace();
        }
        catch (IllegalAccessException e)
        {
            Log.e("Unity3DWrapper", "Can't parse json: " + strJsonParam);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same lookup as callVoidOpFunc; yields "" after a logged failure, but passes through whatever
     * the target returns, including null.
     */
    public static String callStrOpFunc(String funcName, String strJsonParam)
    {
        String ret;

        try
        {
            if(strJsonParam != null && !"null".equals(strJsonParam))
            {
                Method caller = opSdkClass.getMethod(funcName, JSONObject.class);
                JSONObject param = new JSONObject(strJsonParam);
                ret = (String)caller.invoke(opSdk, param);
            }
            else
            {
                Method caller = opSdkClass.getMethod(funcName);
                ret = (String)caller.invoke(opSdk);
            }
            return ret;
        }
        catch (NoSuchMethodException e)
        {
            Log.e("Unity3DWrapper", "Can't find Method: " + funcName);
            e.printStackTrace();
        }
        catch (InvocationTargetException e)
        {
            Log.e("Unity3DWrapper", "Can't parse json: " + strJsonParam);
            e.printStackTrace();
        }
        catch (JSONException e)
        {
            Log.e("Unity3DWrapper", "Can't parse json: " + strJsonParam);
            e.printStackTrace();
        }
        catch (IllegalAccessException e)
        {
            Log.e("Unity3DWrapper", "Can't parse json: " + strJsonParam);
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Get and remove happen under one lock, so each payload is handed out at most once; an unknown
     * or already fetched id returns null.
     */
    public static char[] getCallLuaInfoById(int key)
    {
        synchronized (callLuaInfoArray)
        {
            char[] value = callLuaInfoArray.get(key);
            callLuaInfoArray.remove(key);
            return value;
        }
    }

    /**
     * Builds {"scriptName":name} plus a "param" entry when params is non-null, stores it as chars
     * under a new id, and sends only the id to Unity; for example onBackPressed's call with null
     * stores {"scriptName":"onBackPressed"} under, say, id 0 and sends "0".
     */
    public static void callLuaScript(String scriptName, JSONObject params)
    {
        try
        {
            JSONObject callInfo = new JSONObject();
            callInfo.put("scriptName", scriptName);
            if (params != null)
            {
                callInfo.put("param", params);
            }
            char[] charCallInfo = callInfo.toString().toCharArray();

            // Reading and bumping the counter under the same lock as the put gives concurrent
            // callers distinct ids.
            int id;
            synchronized (callLuaInfoArray)
            {
                id = callLuaInfoId;
                callLuaInfoId++;
                callLuaInfoArray.put(id, charCallInfo);
            }

            // Sent after the entry is stored, so a lookup by this id on the Unity side finds it;
            // the payload stays in the array until fetched.
            UnityPlayer.UnitySendMessage("app", "callLuaScriptFromJava", String.valueOf(id));
        }
        catch (Exception e)
        {
            // The formatted error is logged only when params is present; the stack trace is
            // printed either way.
            if (params != null)
            {
                Log.e("Unity3DWrapper", String.format("failed to call script: %s, with params: %s", scriptName, params.toString()));
            }
            e.printStackTrace();
        }
    }

    /**
     * Mirrors callVoidOpFunc, but looks methods up on the declared SystemFunctionCaller class and
     * invokes them on sysCaller; a static method such as setStartupInfo can also be reached, since
     * invoke ignores the receiver for static methods.
     */
    public static void callVoidSysFunc(String funcName, String strJsonParam)
    {
        try
        {
            if (strJsonParam != null && !"null".equals(strJsonParam))
            {
                Method caller = SystemFunctionCaller.class.getMethod(funcName, JSONObject.class);
                JSONObject param = new JSONObject(strJsonParam);
                caller.invoke(sysCaller, param);
            }
            else
            {
                Method caller = SystemFunctionCaller.class.getMethod(funcName);
                caller.invoke(sysCaller);
            }
        }
        catch (NoSuchMethodException e)
        {
            Log.e("Unity3DWrapper", "Can't find System Method: " + funcName);
            e.printStackTrace();
        }
        catch (InvocationTargetException e)
        {
            Log.e("Unity3DWrapper", "Can't parse json: " + strJsonParam);
            e.printStackTrace();
        }
        catch (JSONException e)
        {
            Log.e("Unity3DWrapper", "Can't parse json: " + strJsonParam);
            e.printStackTrace();
        }
        catch (IllegalAccessException e)
        {
            Log.e("Unity3DWrapper", "Can't parse json: " + strJsonParam);
            e.printStackTrace();
        }
    }

    /**
     * Mirrors callBoolOpFunc against sysCaller: the target must return boolean, and failures yield
     * false.
     */
    public static boolean callBoolSysFunc(String funcName, String strJsonParam)
    {
        boolean ret;

        try
        {
            if (strJsonParam != null && !"null".equals(strJsonParam))
            {
                Method caller = SystemFunctionCaller.class.getMethod(funcName, JSONObject.class);
                JSONObject param = new JSONObject(strJsonParam);
                ret = (boolean) caller.invoke(sysCaller, param);
            }
            else
            {
                Method caller = SystemFunctionCaller.class.getMethod(funcName);
                ret = (boolean) caller.invoke(sysCaller);
            }
            return ret;
        }
        catch (NoSuchMethodException e)
        {
            Log.e("Unity3DWrapper", "Can't find Method: " + funcName);
            e.printStackTrace();
        }
        catch (InvocationTargetException e)
        {
            Log.e("Unity3DWrapper", "Can't parse json: " + strJsonParam);
            e.printStackTrace();
        }
        catch (JSONException e)
        {
            Log.e("Unity3DWrapper", "Can't parse json: " + strJsonParam);
            e.printStackTrace();
        }
        catch (IllegalAccessException e)
        {
            Log.e("Unity3DWrapper", "Can't parse json: " + strJsonParam);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Mirrors callStrOpFunc against sysCaller: failures yield "", and a null from the target is
     * passed through.
     */
    public static String callStrSysFunc(String funcName, String strJsonParam)
    {
        String ret;

        try
        {
            if (strJsonParam != null && !"null".equals(strJsonParam))
            {
                Method caller = SystemFunctionCaller.class.getMethod(funcName, JSONObject.class);
                JSONObject param = new JSONObject(strJsonParam);
                ret = (String) caller.invoke(sysCaller, param);
            }
            else
            {
                Method caller = SystemFunctionCaller.class.getMethod(funcName);
                ret = (String) caller.invoke(sysCaller);
            }
            return ret;
        }
        catch (NoSuchMethodException e)
        {
            Log.e("Unity3DWrapper", "Can't find System Method: " + funcName);
            e.printStackTrace();
        }
        catch (InvocationTargetException e)
        {
            Log.e("Unity3DWrapper", "Can't parse json: " + strJsonParam);
            e.printStackTrace();
        }
        catch (JSONException e)
        {
            Log.e("Unity3DWrapper", "Can't parse json: " + strJsonParam);
            e.printStackTrace();
        }
        catch (IllegalAccessException e)
        {
            Log.e("Unity3DWrapper", "Can't parse json: " + strJsonParam);
            e.printStackTrace();
        }
        return "";
    }
}
