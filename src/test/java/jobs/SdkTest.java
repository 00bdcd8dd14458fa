/*
 * Runs the account and payment SDK against SdkServer, which the tests stop, restart and switch to
 * paid. Most checks read the code that an onX Lua call carries. The tests pair init with 101/103,
 * login with 210/211/212, logout with 215, bind with 251/252/253 and pay with 301/302. Dialogs are
 * driven by view id through the base class helpers. Any test that changes the server puts it back
 * in a finally block, so later tests start from a running, unpaid server. The last test calls
 * ViewConfig.Post directly against a throwaway HttpServer that replays a scripted list of answers.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.widget.TextView;

import com.galbelix.exports.PluginClass;
import com.galbelix.exports.SdkManager;
import com.galbelix.exports.common.util.UtilResources;
import com.galbelix.exports.utils.ViewConfig;
import com.sun.net.httpserver.HttpServer;

import host.AppHost;

import java.io.File;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import sdkserver.SdkServer;

/**
 * Jobs of the account and payment SDK: init, login, user center, pay, and ViewConfig.Post.
 */
public class SdkTest extends RunningApp {
    /**
     * A complete order. payAnswersUnpaidUntilTheServerIsPaid also sends one with only amount, to
     * show that an incomplete order gets no onPay at all.
     */
    private static final String PAY = "{\"amount\":60,\"productId\":\"gem60\",\"productName\":\"60 gems\",\"roleId\":\"r1\","
            + "\"serverId\":3,\"cpOrderId\":\"cp-1\",\"jsonExt\":\"{}\"}";

    @Test
    public void initStatusFollowsTheServer() throws Exception {
        assertEquals(101, code("onInitSuccess"));
        assertEquals("true", op("checkIsInitOK", null));

        // With the server down, reSdkInit still returns "true" and the outcome arrives later as
        // onInitFailure 103. After that, login answers 211 and pay answers 302.
        SdkServer.stop();
        try {
            assertEquals("true", op("reSdkInit", null));
            assertEquals(103, code("onInitFailure"));
            assertEquals("false", op("checkIsInitOK", null));
            call("twLogin", null);
            assertEquals(211, code("onTWLogin"));
            call("showPayView", PAY);
            assertEquals(302, code("onPay"));
        } finally {
            // Restarts on AppHost.serverPort inside finally, so later tests get a server even if
            // an assertion above fails.
            SdkServer.start(AppHost.serverPort());
        }
        // Re-running init against the restarted server turns checkIsInitOK back to "true".
        op("reSdkInit", null);
        assertEquals(101, code("onInitSuccess"));
        assertEquals("true", op("checkIsInitOK", null));

        // Both mkdirs and createNewFile must return true, which means neither the folder nor the
        // file existed before. With this flag present, the next launch must log "initSdk: 2001"
        // under TWSDKWrapper.
        File flag = new File(Environment.getExternalStorageDirectory(), "Android/data/tw.play9453.xx/files/cfg/test.tw");
        assertTrue(flag.getParentFile().mkdirs() && flag.createNewFile());
        AppHost.launch(null);
        assertTrue(ShadowLog.getLogsForTag("TWSDKWrapper").stream().anyMatch(log -> log.msg.equals("initSdk: 2001")));
    }

    @Test
    public void loginChecksTheFormAndTheServer() throws Exception {
        call("twLogin", null);
        assertTrue(dialog().isShowing());
        type("edt_phone", "login-user");
        // Submitting without a password shows the lang_201 text as a toast and sends nothing to
        // Lua.
        tap("btn_PhoneLogin");
        assertEquals(UtilResources.getString("lang_201"), ShadowToast.getTextOfLatestToast());
        assertNoLua("onTWLogin");

        type("edt_password", "pw1");
        tap("btn_PhoneLogin");
        JSONObject ok = lua("onTWLogin");
        assertEquals(210, ok.getInt("code"));
        // Keeps the first login's uid; logging in again with the same account must give the same
        // uid.
        String uid = new JSONObject(ok.getString("message")).getString("uid");
        assertFalse(dialog().isShowing());

        assertEquals(uid, new JSONObject(login("login-user", "pw1").getString("message")).getString("uid"));

        // A wrong password answers 211 with the message "wrong password", shows that text as a
        // toast and keeps the dialog open.
        JSONObject wrong = login("login-user", "other");
        assertEquals(211, wrong.getInt("code"));
        assertEquals("wrong password", wrong.getString("message"));
        assertEquals("wrong password", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog().isShowing());

        // Backing out of the still-open dialog reports 212 and closes it.
        dialog().onBackPressed();
        assertEquals(212, code("onTWLogin"));
        assertFalse(dialog().isShowing());
    }

    @Test
    public void userCenterBindsAPhoneOnceTheRulesAreTicked() throws Exception {
        login("center-user", "pw");
        call("showUserCenter", null);
        assertEquals("center-user", ((TextView) AppHost.dialogView("tv_loginAccount")).getText().toString());
        // Binding before cb_agreeRules is tapped only shows the lang_12802 toast.
        tap("btn_bindAccount");
        tap("btn_9453playLogin");
        assertEquals(UtilResources.getString("lang_12802"), ShadowToast.getTextOfLatestToast());
        assertNoLua("onBind");

        tap("cb_agreeRules");
        tap("btn_9453playLogin");
        type("edt_phone", "0911000111");
        type("edt_phonePassword", "pw");
        tap("btn_sureBindPhone");
        assertEquals(251, code("onBind"));
    }

    @Test
    public void userCenterBindsThroughFacebookAndGoogleSignIn() throws Exception {
        login("social-user", "pw");
        openBindChoice();
        tap("btn_faceBookLogin");
        AppHost.answer(Activity.RESULT_OK, new JSONObject("{\"token\":\"t\",\"userId\":\"fb-social\"}"));
        assertEquals(251, code("onBind"));

        openBindChoice();
        tap("btn_googleLogin");
        // A cancelled Google sign-in gives 253 but leaves the bind choice open, so the next tap
        // needs no openBindChoice.
        AppHost.answer(Activity.RESULT_CANCELED, null);
        assertEquals(253, code("onBind"));

        tap("btn_googleLogin");
        AppHost.answer(Activity.RESULT_OK, new JSONObject("{\"id\":\"g-social\"}"));
        assertEquals(251, code("onBind"));

        // A second account binding the same Google id g-social gets 252 instead of 251.
        login("social-other", "pw");
        openBindChoice();
        tap("btn_googleLogin");
        AppHost.answer(Activity.RESULT_OK, new JSONObject("{\"id\":\"g-social\"}"));
        assertEquals(252, code("onBind"));
    }

    /**
     * Each bind attempt starts from a freshly opened user center with cb_agreeRules tapped.
     */
    private void openBindChoice() throws Exception {
        call("showUserCenter", null);
        tap("btn_bindAccount");
        tap("cb_agreeRules");
    }

    @Test
    public void switchAccountLogsOut() throws Exception {
        login("switch-user", "pw");
        call("showUserCenter", null);
        // Switching account reports logout 215 and closes the center. Opening the center again
        // without a login only toasts lang_206.
        tap("btn_SwitchAccount");
        assertEquals(215, code("onTWLogout"));
        assertFalse(dialog().isShowing());

        call("showUserCenter", null);
        assertEquals(UtilResources.getString("lang_206"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payAnswersUnpaidUntilTheServerIsPaid() throws Exception {
        login("pay-user", "pw");
        call("showPayView", PAY);
        JSONObject unpaid = lua("onPay");
        assertEquals(302, unpaid.getInt("code"));
        assertEquals("not paid", unpaid.getString("message"));

        // Paid state is reset in finally so other tests keep seeing unpaid orders.
        SdkServer.setPaid(true);
        try {
            call("showPayView", PAY);
            JSONObject paid = lua("onPay");
            assertEquals(301, paid.getInt("code"));
            // On success the message is a JSON string that echoes the order's cpOrderId.
            assertEquals("cp-1", new JSONObject(paid.getString("message")).getString("cpOrderId"));
        } finally {
            SdkServer.setPaid(false);
        }

        call("showPayView", "{\"amount\":60}");
        assertNoLua("onPay");
    }

    @Test
    public void pluginInitSendsTheSdkMessageToUnity() throws Exception {
        // initSdk cannot be reached from this package, so it is called by reflection on the
        // singleton after the singleton has been given the activity.
        PluginClass.getInstance().setUnityActivity(activity);
        Method initSdk = PluginClass.class.getDeclaredMethod("initSdk");
        initSdk.setAccessible(true);
        initSdk.invoke(PluginClass.getInstance());
        AppHost.settle();
        // The check stops at the guid field, whose value the test does not fix.
        assertTrue(unitySent().stream().anyMatch(m -> m.startsWith("OOXXSDK.InitSdk({\"ret\":1,\"guid\":")));
    }

    /** Answers each request with the next of the given status/body pairs, and keeps the guid headers. */
    private static HttpServer answering(List<String> guids, Object... answers) throws Exception {
        // The answers alternate status and body, so each request takes two entries. A request
        // beyond the list makes removeFirst throw inside the handler.
        LinkedList<Object> queue = new LinkedList<Object>(List.of(answers));
        // Port 0 lets the system pick a free loopback port, which is read back later through
        // getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // guids are recorded in request order, so guids.get(n) is the header of the n-th
            // request, counting from 0.
            guids.add(exchange.getRequestHeaders().getFirst("guid"));
            int status = (Integer) queue.removeFirst();
            byte[] body = ((String) queue.removeFirst()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    private static String post(ViewConfig viewConfig, String url, String path) throws Exception {
        List<String> results = new ArrayList<String>();
        // The callback joins code and message into one string, such as "201 no".
        viewConfig.Post(url, path, new JSONObject().put("k", "v"), (code, msg) -> results.add(code + " " + msg));
        // Stops at the first result or after 250 rounds; if nothing came, results.get(0) throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < 250 && results.isEmpty(); i++) {
            AppHost.settle();
        }
        return results.get(0);
    }

    @Test
    public void postSortsTheServersAnswers() throws Exception {
        // Waits for onInitSuccess so that the posts start only after init has answered.
        lua("onInitSuccess");
        ViewConfig viewConfig = SdkManager.defaultSDK().viewConfig;
        String oldGuid = viewConfig.strGuid;
        List<String> guids = new ArrayList<String>();
        // The eight answers are used in order. Requests 0 to 5 take the first six answers, the
        // empty-path post uses none, and the final post takes the last two.
        HttpServer server = answering(guids, 200, "{\"ret\":1}", 200, "{\"ret\":200}", 200, "{\"ret\":0,\"errInfo\":\"no\"}",
                200, "{\"ret\":0}", 200, "{\"ret\":7}", 500, "{}", 200, "{\"ret\":2008}", 200, "{\"ret\":1,\"again\":1}");
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            assertEquals("200 {\"ret\":1}", post(viewConfig, url, "/p"));
            assertEquals("200 {\"ret\":200}", post(viewConfig, url, "/p"));
            // ret 0 gives 201 with errInfo as the message; without errInfo the message is empty,
            // and any other ret (7 here) gives 201 with the raw body.
            assertEquals("201 no", post(viewConfig, url, "/p"));
            assertEquals("201 ", post(viewConfig, url, "/p"));
            assertEquals("201 {\"ret\":7}", post(viewConfig, url, "/p"));
            // A non-200 status gives 202 with the status inside the text, whatever the body says.
            assertEquals("202 { err : \"statusCode(500) != 200\"}", post(viewConfig, url, "/p"));
            // An empty path fails with 0 before sending anything, since no queued answer is used
            // for it.
            assertEquals("0 { err : \"Post argv err\"}", post(viewConfig, url, ""));

            // Request 6 carries the old guid and is answered ret 2008. A new strGuid is then set
            // and the request is sent again as request 7, whose answer is the one returned.
            assertEquals("200 {\"ret\":1,\"again\":1}", post(viewConfig, url, "/p"));
            assertEquals(oldGuid, guids.get(6));
            assertEquals(viewConfig.strGuid, guids.get(7));
            assertFalse(oldGuid.equals(viewConfig.strGuid));
        } finally {
            // Stopped here so that the last post finds no server.
            server.stop(0);
        }
        // With nothing listening, the post ends as "202 post fail" and marks SdkInitState as Fail.
        assertEquals("202 post fail", post(viewConfig, url, "/p"));
        assertEquals(ViewConfig.EnumSdkInitState.Fail, viewConfig.SdkInitState);
    }
}
