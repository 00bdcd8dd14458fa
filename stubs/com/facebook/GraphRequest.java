package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Graph API requests, answered on the main looper from the token given: none or
 * expired gives a response without JSON; else "me" gives the token's user id and "my friends" an
 * empty friend list.
 */
public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    public interface GraphJSONArrayCallback {
        void onCompleted(JSONArray objects, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback meCallback;
    private final GraphJSONArrayCallback friendsCallback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback meCallback, GraphJSONArrayCallback friendsCallback) {
        this.accessToken = accessToken;
        this.meCallback = meCallback;
        this.friendsCallback = friendsCallback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback, null);
    }

    public static GraphRequest newMyFriendsRequest(AccessToken accessToken, GraphJSONArrayCallback callback) {
        return new GraphRequest(accessToken, null, callback);
    }

    /**
     * The parameters are kept but never read, unlike the real Graph API, which shapes its answer
     * by them.
     */
    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Answers locally without any network call, whereas the real SDK sends an HTTP request to the
     * Graph API.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject body = null;
                if (accessToken != null && !accessToken.isExpired()) {
                    try {
                        body = meCallback != null
                                ? new JSONObject().put("id", accessToken.getUserId())
                                : new JSONObject().put("data", new JSONArray());
                    } catch (JSONException e) {
                        throw new FacebookException(e.toString());
                    }
                }
                GraphResponse response = new GraphResponse(body);
                if (meCallback != null) {
                    meCallback.onCompleted(body, response);
                } else {
                    friendsCallback.onCompleted(body == null ? null : body.optJSONArray("data"), response);
                }
            }
        });
    }
}
