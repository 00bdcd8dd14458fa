package com.facebook;

import org.json.JSONObject;

/**
 * Stand-in for a Graph API answer: its JSON body, or null when the request had no valid token.
 */
public class GraphResponse {
    private final JSONObject jsonObject;

    public GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }
}
