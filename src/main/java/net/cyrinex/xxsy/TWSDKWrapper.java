/*
 * Connects the Unity game's Lua scripts to three services: the SdkManager account and payment SDK,
 * AppsFlyer attribution, and Facebook login, profile, invites and sharing. onCreate must run
 * first, because it captures the current Unity activity, chooses the channel ID, starts the SDKs
 * and registers the invite and share callbacks on one shared Facebook CallbackManager. Scripts
 * call the public methods, often passing a JSONObject, and most methods post their work to the UI
 * thread. Results come back asynchronously, by calling a named script function through
 * Unity3DWrapper.callLuaScript, usually with a {code, message} object from createJsonResultMsg.
 * onActivityResult feeds every activity result to both SdkManager and the CallbackManager, and
 * this is what makes the Facebook dialog and login callbacks fire.
 */
package net.cyrinex.xxsy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.KeyEvent;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.ShareDialog;
import com.galbelix.exports.SdkInitSetting;
import com.galbelix.exports.SdkManager;
import com.galbelix.exports.sdk.SDKCallBackListener;
import com.tencent.gcloud.GCloud;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.cyrinex.unity3dwrapper.OpSdkBase;
import net.cyrinex.unity3dwrapper.Unity3DWrapper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Unity3D integration of the overseas SDK, AppsFlyer and Facebook.
 */
public class TWSDKWrapper implements OpSdkBase {

    /**
     * Request code given when the share callback is registered, so the shared CallbackManager
     * passes results with this code to the share callback.
     */
    private final static int FB_SHARE_REQUEST_CODE = 64306;
    private static final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";

    /**
     * Set only in onCreate from UnityPlayer.currentActivity, so every method here except
     * installApk needs onCreate to have run first.
     */
    FragmentActivity mainActivity;
    /**
     * Written only by the initSdk callback, and true only after result code 101; checkIsInitOK
     * reports it.
     */
    private boolean sdkInitStatus = false;
    /**
     * Set true by login code 210, and set false by login code 212, by any other login code and by
     * the user-center logout code 215.
     */
    private boolean sdkLoginStatus = false;
    /**
     * Set true only by AppsFlyer conversion data that reports a first launch, and never reset, so
     * it stays false until that data arrives.
     */
    private boolean isFirstLaunch = false;
    /**
     * One manager is shared by the invite dialog, the share dialog and LoginManager, and it only
     * delivers results that onActivityResult forwards to it.
     */
    private CallbackManager mCallbackManager;
    /**
     * Channel ID passed to SdkManager; it is "2003" unless checkSDKEnv finds the test marker file
     * and switches it to "2001", so checkSDKEnv must run before initSdk reads it.
     */
    private String APP_ID = "2003";
    /**
     * Created once in onCreate with its callback, so every later invite, whether by ID or by
     * filter, reports through that same callback.
     */
    private GameRequestDialog mGameRequestDialog;
    /**
     * Created once in onCreate, so every link share and picture share reports through the one
     * callback registered there.
     */
    private ShareDialog mShareDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The cast throws ClassCastException if the Unity activity is not a FragmentActivity,
        // which the Facebook dialogs built below require.
        mainActivity = (FragmentActivity) UnityPlayer.currentActivity;

        // GCloud is initialized with the activity before the other SDKs start.
        GCloud gcloud = GCloud.Instance;
        //init GCloud; a failure here means a duplicate game activity
        if (!gcloud.initialize(mainActivity)) {
            // A failed GCloud initialize is only logged here, and onCreate carries on with setup.
            Log.i("GCloud", "Warning!Reduplicate game activity was detected.Activity will finish immediately.");
        }

        // Must come before initSdk, because it may change APP_ID, which initSdk passes to
        // SdkManager.
        checkSDKEnv();
        initSdk();

        //AppsFlyer
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onInstallConversionDataLoaded(Map<String, String> map) {
                // The conversion map holds strings, and comparing with the "true" constant on the
                // left makes a missing key give false without a NullPointerException.
                String data = map.get("is_first_launch");

                if ("true".equals(data)) {
                    isFirstLaunch = true;
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("af_success", "");
                    // Records one af_install event, with an empty af_success value, when AppsFlyer
                    // reports a first launch.
                    AppsFlyerLib.getInstance().trackEvent(mainActivity, "af_install", eventValue);
                }
                Log.i("TWSDKWrapper", "xxsy_AppsFlyer onInstallConversionDataLoaded: " + data);
            }

            // The remaining AppsFlyer callbacks are left empty, so conversion failures and
            // attribution data are ignored.
            @Override
            public void onInstallConversionFailure(String s) {
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> map) {
            }

            @Override
            public void onAttributionFailure(String s) {
            }
        };
        // init registers the conversion listener and startTracking begins the session, so
        // isFirstLaunch may return "false" until the conversion callback has run.
        AppsFlyerLib.getInstance().init(AF_DEV_KEY, conversionListener, mainActivity.getApplicationContext());
        AppsFlyerLib.getInstance().startTracking(mainActivity.getApplication());

        // Created before both dialogs because each dialog registers its callback on this manager,
        // and onActivityResult later feeds it results.
        mCallbackManager = CallbackManager.Factory.create();
        //FBInvite
        mGameRequestDialog = new GameRequestDialog(mainActivity);
        // Invite outcomes go to onSendFBInviteSuccess with {"fbFriendIDs":[...]}, or to
        // onSendFBInviteFailure with code 10001 for no recipients, 10011 if building the JSON
        // throws, 10002 on cancel and 10003 on error.
        mGameRequestDialog.registerCallback(mCallbackManager, new FacebookCallback<GameRequestDialog.Result>() {
            public void onSuccess(GameRequestDialog.Result result) {
                List<String> userIDs = result.getRequestRecipients();
                if (userIDs.size() == 0)
                    Unity3DWrapper.callLuaScript("onSendFBInviteFailure", createJsonResultMsg(10001, "result nil or empty"));
                else {
                    try {
                        JSONObject jsonObj = new JSONObject();
                        jsonObj.put("fbFriendIDs", ListToJSONArray(userIDs));
                        Unity3DWrapper.callLuaScript("onSendFBInviteSuccess", jsonObj);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Unity3DWrapper.callLuaScript("onSendFBInviteFailure", createJsonResultMsg(10011, ex.getMessage()));
                    }
                }
            }

            public void onCancel() {
                Unity3DWrapper.callLuaScript("onSendFBInviteFailure", createJsonResultMsg(10002, "cancel"));
            }

            public void onError(FacebookException error) {
                Unity3DWrapper.callLuaScript("onSendFBInviteFailure", createJsonResultMsg(10003, error.toString()));
            }
        });
        //FBShare
        mShareDialog = new ShareDialog(mainActivity);
        // Every share outcome goes to onShareToFB and is told apart by code: 10000 success, 10002
        // cancel, 10004 error. The share methods below also send 10003 and 10010 to the same
        // function.
        mShareDialog.registerCallback(mCallbackManager, new FacebookCallback<Sharer.Result>() {
            public void onSuccess(Sharer.Result result) {
                Log.i("TWSDKWrapper", "xxsy_sharer onSuccess");
                Unity3DWrapper.callLuaScript("onShareToFB", createJsonResultMsg(10000, "success"));
            }

            public void onCancel() {
                Log.i("TWSDKWrapper", "xxsy_sharer onCancel");
                Unity3DWrapper.callLuaScript("onShareToFB", createJsonResultMsg(10002, "cancel"));
            }

            public void onError(FacebookException error) {
                // The error is checked for null before toString, in both the log line and the
                // script message.
                Log.i("TWSDKWrapper", "xxsy_sharer onError: " + (error != null ? error.toString() : "result null"));
                Unity3DWrapper.callLuaScript("onShareToFB", createJsonResultMsg(10004, error != null ? error.toString() : "result null"));
            }
        }, FB_SHARE_REQUEST_CODE);
    }

    /**
     * If GetAppFilesPath returns null, the string concatenation in isFileExistInApp builds a path
     * beginning with "null", which normally does not exist, so APP_ID keeps "2003".
     */
    public void checkSDKEnv() {
        if (isFileExistInApp("/cfg/test.tw")) {
            APP_ID = "2001";
        }
    }

    /**
     * Returns true when the setup calls do not throw; the real init result arrives later in the
     * callback, so success must be checked through checkIsInitOK.
     */
    public boolean initSdk() {
        boolean bSuccess = true;

        try {
            // Sets the Facebook application ID before any Facebook login, Graph request or dialog
            // is used.
            FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID");

            SdkInitSetting sdkInitSetting = new SdkInitSetting();
            sdkInitSetting.setChannelId(APP_ID);
            sdkInitSetting.setAppKey("YOUR_SDK_APP_KEY");
            SdkManager.defaultSDK().initSDK(mainActivity, sdkInitSetting, new SDKCallBackListener() {

                @Override
                public void callBack(int resultCode, String desc) {
                    // Only code 101 marks init as done. Code 103 and every other code clear the
                    // flag and send onInitFailure the same code and description.
                    switch (resultCode) {
                        case 101: // init success
                            sdkInitStatus = true;
                            Unity3DWrapper.callLuaScript("onInitSuccess", createJsonResultMsg(resultCode, desc));
                            Log.i("TWSDKWrapper", "msg = " + desc);
                            break;
                        case 103: // init failed
                            sdkInitStatus = false;
                            Unity3DWrapper.callLuaScript("onInitFailure", createJsonResultMsg(resultCode, desc));
                            Log.i("TWSDKWrapper", SdkManager.defaultSDK().getLanguageContent(111) + "：" + "code= " + resultCode + " _ msg=" + desc);
                            break;
                        default: // other state
                            sdkInitStatus = false;
                            Unity3DWrapper.callLuaScript("onInitFailure", createJsonResultMsg(resultCode, desc));
                            // The log line uses the default locale and includes the unexpected
                            // code and its description.
                            String vsMsg = String.format(Locale.getDefault(), "初始化失败（其它）：code=%d _ msg=%s", resultCode, desc);
                            Log.i("TWSDKWrapper", vsMsg);
                            break;
                    }
                }
            });
            Log.i("TWSDKWrapper", "initSdk: " + APP_ID);
        } catch (Exception e) {
            e.printStackTrace();
            bSuccess = false;
        }

        return bSuccess;
    }

    /**
     * Returns a string rather than a boolean for the script bridge; the result is "false" until
     * the init callback has reported 101.
     */
    public String checkIsInitOK() {
        return sdkInitStatus ? "true" : "false";
    }

    /**
     * Runs initSdk again with the current APP_ID, which registers a fresh callback. "true" only
     * means the calls were made without throwing.
     */
    public String reSdkInit() {
        return initSdk() ? "true" : "false";
    }

    /**
     * Every login result code is forwarded to onTWLogin after the flag is updated. If the login
     * call itself throws, the exception is only printed and no script callback is made.
     */
    public void twLogin() {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    SdkManager.defaultSDK().login(mainActivity, new SDKCallBackListener() {
                        @Override
                        public void callBack(int resultCode, String desc) {
                            Log.i("TWSDKWrapper", desc);
                            // Code 210 is success; 212 and any other code leave the user logged
                            // out.
                            if (resultCode == 210) { //login success
                                sdkLoginStatus = true;
                                Log.i("TWSDKWrapper", SdkManager.defaultSDK().getLanguageContent(236));

                            } else if (resultCode == 212) {
                                sdkLoginStatus = false;
                            } else {
                                //login failed
                                sdkLoginStatus = false;
                                Log.i("TWSDKWrapper", "登录失败,msg = " + desc);
                            }
                            Unity3DWrapper.callLuaScript("onTWLogin", createJsonResultMsg(resultCode, desc));
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Codes 251, 252 and 253 all go to onBind with their own code. Code 215 clears the login flag
     * and calls onTWLogout, and any other code is only logged.
     */
    public void showUserCenter() {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    SdkManager.defaultSDK().showUserCenter(mainActivity, new SDKCallBackListener() {
                        @Override
                        public void callBack(int resultCode, final String desc) {
                            Log.i("TWSDKWrapper", desc);
                            switch (resultCode) {
                                case 251:
                                    Unity3DWrapper.callLuaScript("onBind", createJsonResultMsg(resultCode, desc));
                                    break;
                                case 252:
                                    Unity3DWrapper.callLuaScript("onBind", createJsonResultMsg(resultCode, desc));
                                    break;
                                case 253:
                                    Unity3DWrapper.callLuaScript("onBind", createJsonResultMsg(resultCode, desc));
                                    break;
                                case 215: // logout
                                    sdkLoginStatus = false;
                                    Unity3DWrapper.callLuaScript("onTWLogout", createJsonResultMsg(resultCode, desc));
                                    break;
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * All seven keys are required. A missing key or a wrong type makes getInt or getString throw,
     * which is only printed, so onPay is not called in that case.
     */
    public void showPayView(final JSONObject jsonObj) {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    int amount = jsonObj.getInt("amount");
                    String productId = jsonObj.getString("productId");
                    String productName = jsonObj.getString("productName");
                    String roleId = jsonObj.getString("roleId");
                    int serverId = jsonObj.getInt("serverId");
                    String cpOrderId = jsonObj.getString("cpOrderId");
                    String jsonExt = jsonObj.getString("jsonExt");
                    // Timestamps logged before and after pay show how long the call blocks the UI
                    // thread.
                    Log.d("TWSDKWrapper", String.format("Before showPayView: %s", System.currentTimeMillis()));
                    SdkManager.defaultSDK().pay(mainActivity, amount, productId, productName, roleId, serverId, cpOrderId, jsonExt, new SDKCallBackListener() {
                        @Override
                        public void callBack(int resultCode, String desc) {
                            // The single default branch sends every pay result code unchanged to
                            // onPay.
                            switch (resultCode) {
                                default:
                                    Unity3DWrapper.callLuaScript("onPay", createJsonResultMsg(resultCode, desc));
                                    break;
                            }
                        }
                    });
                    Log.d("TWSDKWrapper", String.format("After showPayView: %s", System.currentTimeMillis()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends a fixed sample af_level_achieved event with level 9 and score 100.
     */
    public void AppsFlyerDemo() {
        //In-app event tracking
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_level", 9);
        eventValue.put("af_score", 100);
        AppsFlyerLib.getInstance().trackEvent(mainActivity, "af_level_achieved", eventValue);
    }

    /**
     * Returns the first-launch flag as a string, and it reads "false" until AppsFlyer has
     * delivered conversion data.
     */
    public String isFirstLaunch() {
        return isFirstLaunch ? "true" : "false";
    }

    /**
     * Sends one event with exactly one key/value parameter. The value is always sent as a string,
     * and only failures are reported, as 10001 to onAFTrackEvent.
     */
    public void AFTrackEvent(final JSONObject jsonObj) {
        // {"eventName":"b","eventParamKey":"af_level","eventParamValue":"s"}
        // {"eventName":"c","eventParamKey":"c1","eventParamValue":"c2"}
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String eventName = jsonObj.getString("eventName");
                    String eventParamKey = jsonObj.getString("eventParamKey");
                    String eventParamValue = jsonObj.getString("eventParamValue");
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(eventParamKey, eventParamValue);
                    AppsFlyerLib.getInstance().trackEvent(mainActivity, eventName, eventValue);
                } catch (Exception e) {
                    e.printStackTrace();
                    Unity3DWrapper.callLuaScript("onAFTrackEvent", createJsonResultMsg(10001, e.getMessage()));
                }
            }
        });
    }

    /**
     * Sends af_purchase with revenue, content type, content ID and currency. Missing keys are
     * reported as 10001 to onAFTrackEventPurchase.
     */
    public void AFTrackEventPurchase(final JSONObject jsonObj) {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // getInt truncates fractional numbers, so a revenue of 9.99 is sent as 9.
                    int revenue = jsonObj.getInt("revenue");
                    String content_type = jsonObj.getString("content_type");
                    String content_id = jsonObj.getString("content_id");
                    String currency = jsonObj.getString("currency");
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("af_revenue", revenue);
                    eventValue.put("af_content_type", content_type);
                    eventValue.put("af_content_id", content_id);
                    eventValue.put("af_currency", currency);
                    AppsFlyerLib.getInstance().trackEvent(mainActivity, "af_purchase", eventValue);
                } catch (Exception e) {
                    e.printStackTrace();
                    Unity3DWrapper.callLuaScript("onAFTrackEventPurchase", createJsonResultMsg(10001, e.getMessage()));
                }
            }
        });
    }

    /**
     * Starts login with three read permissions and then registers the result callback. This still
     * works because the result only arrives later, through onActivityResult and the shared
     * CallbackManager.
     */
    public void startFBLogin() {
        LoginManager.getInstance().logInWithReadPermissions(mainActivity, Arrays.asList("public_profile", "user_friends", "email"));
        LoginManager.getInstance().registerCallback(mCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Log.i("TWSDKWrapper", "xxsy_startFBLogin onSuccess");
                        // Success sends no payload; the token is read afterwards through
                        // getFBAccessToken or getFBUserID.
                        Unity3DWrapper.callLuaScript("onFBLoginSuccess", null);
                    }

                    @Override
                    public void onCancel() {
                        Log.i("TWSDKWrapper", "xxsy_startFBLogin onCancel");
                        Unity3DWrapper.callLuaScript("onFBLoginFailure", createJsonResultMsg(10002, "cancel"));
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        Log.i("TWSDKWrapper", "xxsy_startFBLogin exception");
                        Unity3DWrapper.callLuaScript("onFBLoginFailure", createJsonResultMsg(10003, exception == null ? "Unknown exception" : exception.toString()));
                    }
                });
    }

    /**
     * Requests the current user's id, name and picture with the current access token. The raw
     * response object goes to onGetFBProfileSuccess, and onGetFBProfileFailure gets null if the
     * response has no JSON, or code 10010 if building the request throws.
     */
    public void getFBProfile() {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    GraphRequest request = GraphRequest.newMeRequest(
                            AccessToken.getCurrentAccessToken(),
                            new GraphRequest.GraphJSONObjectCallback() {
                                @Override
                                public void onCompleted(
                                        JSONObject object,
                                        GraphResponse response) {
                                    // Success is judged from the response object, not the object
                                    // parameter passed to onCompleted.
                                    if (response.getJSONObject() == null)
                                        Unity3DWrapper.callLuaScript("onGetFBProfileFailure", null);
                                    else
                                        Unity3DWrapper.callLuaScript("onGetFBProfileSuccess", response.getJSONObject());
                                }
                            });
                    Bundle parameters = new Bundle();
                    parameters.putString("fields", "id, name, picture");
                    request.setParameters(parameters);
                    request.executeAsync();
                } catch (Exception e) {
                    e.printStackTrace();
                    Unity3DWrapper.callLuaScript("onGetFBProfileFailure", createJsonResultMsg(10010, e.getMessage()));
                }
            }
        });
    }

    /**
     * Expects a current access token, so callers should check isFBAuthorizationValid first.
     */
    public String getFBAccessToken() {
        AccessToken token = AccessToken.getCurrentAccessToken();
        Log.d("TWSDKWrapper", "xxsy_getFBAccessToken");
        return token.getToken();
    }

    /**
     * Expects a current access token; the user ID is both logged and returned.
     */
    public String getFBUserID() {
        AccessToken token = AccessToken.getCurrentAccessToken();
        Log.d("TWSDKWrapper", "xxsy_getFBUserID " + token.getUserId());
        return token.getUserId();
    }

    /**
     * "true" only when a current token exists and has not expired.
     */
    public String isFBAuthorizationValid() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        boolean isLoggedIn = accessToken != null && !accessToken.isExpired();
        return isLoggedIn ? "true" : "false";
    }

    /**
     * Clears only the SDK's current token; a new login is needed before Graph requests can be made
     * again.
     */
    public void clearFBAuthorization() {
        AccessToken.setCurrentAccessToken(null);
    }

    /**
     * Fetches the user's friends with id, name and picture. Success sends the whole response
     * object to the script, and failure uses code 10011 for a callback exception or 10010 for a
     * setup exception.
     */
    public void getFBFriendsProfile() {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    GraphRequest request = GraphRequest.newMyFriendsRequest(AccessToken.getCurrentAccessToken(),
                            new GraphRequest.GraphJSONArrayCallback() {
                                @Override
                                public void onCompleted(JSONArray jsonArray, GraphResponse response) {
                                    // Success is judged from the response's JSON object, not from
                                    // the jsonArray parameter.
                                    if (response.getJSONObject() == null)
                                        Unity3DWrapper.callLuaScript("onGetFBFriendsProfileFailure", null);
                                    else {
                                        try {
                                            Unity3DWrapper.callLuaScript("onGetFBFriendsProfileSuccess", response.getJSONObject());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            Unity3DWrapper.callLuaScript("onGetFBFriendsProfileFailure", createJsonResultMsg(10011, e.getMessage()));
                                        }
                                    }
                                }
                            });
                    Bundle parameters = new Bundle();
                    parameters.putString("fields", "id, name, picture");
                    request.setParameters(parameters);
                    request.executeAsync();
                } catch (Exception e) {
                    e.printStackTrace();
                    Unity3DWrapper.callLuaScript("onGetFBFriendsProfileFailure", createJsonResultMsg(10010, e.getMessage()));
                }
            }
        });
    }

    /**
     * Converts each element with getString. If any element fails, the whole result is null rather
     * than a partial list, and an empty array gives an empty list.
     */
    private List<String> JSONArrayToList(JSONArray jsonArr) {
        List<String> list = null;

        try {
            list = new ArrayList<String>();
            int numItems = jsonArr.length();
            String item;
            for (int i = 0; i < numItems; i++) {
                item = jsonArr.getString(i);
                list.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
            list = null;
        }

        return list;
    }

    /**
     * Copies the strings in order into a new JSONArray, or returns null if copying throws; an
     * empty list gives an empty array.
     */
    private JSONArray ListToJSONArray(List<String> list) {
        JSONArray jsonArr = null;
        try {
            jsonArr = new JSONArray();
            int numItems = list.size();
            for (int i = 0; i < numItems; i++) {
                jsonArr.put(list.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
            jsonArr = null;
        }

        return jsonArr;
    }

    /**
     * Invites the given friend IDs with a title and message. The dialog result arrives through the
     * invite callback registered in onCreate, and setup errors go to onSendFBInviteFailure as
     * 10010.
     */
    public void sendFBInviteByID(final JSONObject jsonObj) {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONArray jsonArray = jsonObj.getJSONArray("fbFriendIDs");
                    String title = jsonObj.getString("title");
                    String message = jsonObj.getString("message");
                    List<String> list = JSONArrayToList(jsonArray);

                    GameRequestContent content = new GameRequestContent.Builder()
                            .setRecipients(list)
                            .setTitle(title)
                            .setMessage(message)
                            .build();
                    mGameRequestDialog.show(content);
                } catch (Exception e) {
                    e.printStackTrace();
                    Unity3DWrapper.callLuaScript("onSendFBInviteFailure", createJsonResultMsg(10010, e.getMessage()));
                }
            }
        });
    }

    public void sendFBInvite(final JSONObject jsonObj) {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // "filter" is a one-based index into the Filters enum: 1 picks values()[0], 2
                    // picks values()[1]. A value of 0 or one past the end throws, and this is
                    // reported as 10010.
                    GameRequestContent.Filters filters = GameRequestContent.Filters.values()[jsonObj.getInt("filter") - 1];
                    String title = jsonObj.getString("title");
                    String message = jsonObj.getString("message");

                    GameRequestContent content = new GameRequestContent.Builder()
                            .setFilters(filters)
                            .setTitle(title)
                            .setMessage(message)
                            .build();
                    mGameRequestDialog.show(content);
                } catch (Exception e) {
                    e.printStackTrace();
                    Unity3DWrapper.callLuaScript("onSendFBInviteFailure", createJsonResultMsg(10010, e.getMessage()));
                }
            }
        });
    }

    /**
     * Shares a link with the caption set as the quote. The result comes through the share
     * callback, and setup errors go to onShareToFB as 10010.
     */
    public void shareToFBWithLink(final JSONObject jsonObj) {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String shareLinkUrl = jsonObj.getString("shareLinkUrl");
                    String shareCaption = jsonObj.getString("shareCaption");

                    ShareLinkContent content = new ShareLinkContent.Builder()
                            .setContentUrl(Uri.parse(shareLinkUrl))
                            .setQuote(shareCaption)
                            .build();
                    mShareDialog.show(content);
                } catch (Exception e) {
                    e.printStackTrace();
                    Unity3DWrapper.callLuaScript("onShareToFB", createJsonResultMsg(10010, e.getMessage()));
                }
            }
        });
    }

    /**
     * Loads the whole image file into a Bitmap in memory and shares it as a single photo.
     */
    public void shareToFBWithPicture(final JSONObject jsonObj) {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String picturePath = jsonObj.getString("picturePath");
                    Bitmap image = BitmapFactory.decodeFile(picturePath);
                    // decodeFile returns null for a missing or undecodable file, which is reported
                    // as 10003 before any dialog opens.
                    if (image == null)
                        Unity3DWrapper.callLuaScript("onShareToFB", createJsonResultMsg(10003, "Can't find picture"));
                    else {
                        SharePhoto photo = new SharePhoto.Builder()
                                .setBitmap(image)
                                .build();
                        SharePhotoContent content = new SharePhotoContent.Builder()
                                .addPhoto(photo)
                                .build();
                        mShareDialog.show(content);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Unity3DWrapper.callLuaScript("onShareToFB", createJsonResultMsg(10010, e.getMessage()));
                }
            }
        });
    }

    // implements OpSdkBase
    @Override
    public void onStart() {

    }

    /**
     * Left empty: resume needs no action from these SDKs.
     */
    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
        // The pause and destroy lifecycle events are passed to SdkManager.
        SdkManager.defaultSDK().onPause();
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        SdkManager.defaultSDK().onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both managers receive every result, and each acts on the request codes of its own flows;
        // without the second call no Facebook login, invite or share callback would fire.
        SdkManager.defaultSDK().onActivityResult(requestCode, resultCode, data);

        mCallbackManager.onActivityResult(requestCode, resultCode, data);

        // Guards against null data or extras so that the log line itself cannot throw.
        Log.d("TWSDKWrapper", String.format("xxsy_onActivityResult, requestCode: %d, resultCode: %d, data.getExtras(): %s",
                requestCode, resultCode, data != null && data.getExtras() != null ? data.getExtras().toString() : "result null"));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false, so key events are never consumed here.
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public String getOpName() {
        // Identifier this wrapper returns through the OpSdkBase interface.
        return "tw";
    }

    /**
     * Builds the app's external files directory, for example
     * "/storage/emulated/0/Android/data/<package>/files". It returns null when external storage is
     * not mounted or a lookup throws.
     */
    private String GetAppFilesPath() {
        String strFilesPath = null;

        if (strFilesPath == null) {
            try {
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    Context context = mainActivity.getApplicationContext();
                    PackageManager packageManager = context.getPackageManager();
                    PackageInfo packageInfo = packageManager.getPackageInfo(mainActivity.getPackageName(), 0);
                    strFilesPath = String.format("%s/Android/data/%s/files", Environment.getExternalStorageDirectory().getPath(), packageInfo.packageName);
                } else {
                    Log.e("MSDK_Wrapper", "getExternalStorageState err");
                }
                Log.d("MSDK_Wrapper", String.format("GetAppFilesPath: %s", strFilesPath));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return strFilesPath;
    }

    /**
     * True only when the file exists at the app files path plus the relative path. Any exception
     * gives false.
     */
    private boolean isFileExistInApp(String strFileRelativePath) {
        boolean bSuccess = false;

        try {
            String strFilePath = GetAppFilesPath() + strFileRelativePath;

            File f = new File(strFilePath);
            if (f.exists()) {
                bSuccess = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bSuccess;
    }

    /**
     * createJsonResultMsg(10002, "cancel") gives {"code":10002,"message":"cancel"}. A null msg
     * becomes "", so the message key is always present.
     */
    private JSONObject createJsonResultMsg(int code, String msg) {
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject();
            jsonObj.put("code", code);
            jsonObj.put("message", msg == null ? "" : msg);
        } catch (Exception e) {
            e.printStackTrace();
            jsonObj = null;
        }
        return jsonObj;
    }

    /**
     * Reads the current activity into a local variable, so it does not depend on onCreate. Any
     * failure is reported to onInstallApk as 10001.
     */
    public void installApk(final JSONObject jsonObj) {
        final Activity mainActivity = UnityPlayer.currentActivity;
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String path = jsonObj.getString("path");
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri contentUri = FileProvider.getUriForFile(mainActivity.getApplicationContext(), mainActivity.getPackageName() + ".PixelFileProvider", new File(path));
                        //授予目录临时共享权限
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                        mainActivity.startActivity(intent);
                    } else {
                        // Before Android N, a plain file URI is accepted by the package installer.
                        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mainActivity.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Unity3DWrapper.callLuaScript("onInstallApk", createJsonResultMsg(10001, e.getMessage()));
                }
            }
        });
    }
}
