package sdkserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the SDK's account and payment server, on loopback. It answers JSON {"ret":...}:
 * 1 done, 0 refused with errInfo, 2008 for a guid (request header "guid") it did not hand out.
 * /sdk/init hands out a new guid; /sdk/login creates the account on first use and refuses a wrong
 * password; /sdk/bind binds a phone, Facebook or Google account to a logged-in uid once; /sdk/pay
 * answers unpaid unless a test has called setPaid(true).
 */
public class SdkServer implements HttpHandler {
    private static HttpServer server;
    private static volatile boolean paid;

    private final Set<String> guids = new HashSet<String>();
    /** account -> {uid, password} */
    private final Map<String, String[]> accounts = new HashMap<String, String[]>();
    /** uid -> account */
    private final Map<String, String> uids = new HashMap<String, String>();
    /** "type:bindAcc" -> uid */
    private final Map<String, String> bindings = new HashMap<String, String>();

    public static synchronized void start(int port) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", new SdkServer());
            server.start();
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String answer;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject reply = answer(exchange.getRequestURI().getPath(), exchange.getRequestHeaders().getFirst("guid"),
                    new JSONObject(body));
            if (reply == null) {
                status = 404;
                answer = "{}";
            } else {
                answer = reply.toString();
            }
        } catch (JSONException e) {
            status = 400;
            answer = "{}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JSONObject answer(String path, String guid, JSONObject request) throws JSONException {
        if (path.equals("/sdk/init")) {
            String newGuid = UUID.randomUUID().toString();
            guids.add(newGuid);
            return new JSONObject().put("ret", 1).put("guid", newGuid);
        }
        if (!path.equals("/sdk/login") && !path.equals("/sdk/bind") && !path.equals("/sdk/pay")) {
            return null;
        }
        if (guid == null || !guids.contains(guid)) {
            return new JSONObject().put("ret", 2008);
        }
        if (path.equals("/sdk/login")) {
            String account = request.getString("account");
            String password = request.getString("password");
            String[] known = accounts.get(account);
            if (known == null) {
                known = new String[] {UUID.randomUUID().toString(), password};
                accounts.put(account, known);
                uids.put(known[0], account);
            } else if (!known[1].equals(password)) {
                return refuse("wrong password");
            }
            return new JSONObject().put("ret", 1).put("uid", known[0]).put("account", account);
        }
        String uid = request.getString("uid");
        if (!uids.containsKey(uid)) {
            return refuse("not logged in");
        }
        if (path.equals("/sdk/bind")) {
            String key = request.getString("type") + ":" + request.getString("bindAcc");
            String boundTo = bindings.get(key);
            if (boundTo != null && !boundTo.equals(uid)) {
                return refuse("already bound to another account");
            }
            bindings.put(key, uid);
            return new JSONObject().put("ret", 1).put("uid", uid).put("bind", key);
        }
        if (!paid) {
            return refuse("not paid");
        }
        return new JSONObject().put("ret", 1).put("orderId", UUID.randomUUID().toString())
                .put("cpOrderId", request.getString("cpOrderId")).put("amount", request.getInt("amount"));
    }

    private static JSONObject refuse(String errInfo) throws JSONException {
        return new JSONObject().put("ret", 0).put("errInfo", errInfo);
    }
}
