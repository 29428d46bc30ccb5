/*
 * Wraps one adPos entry. text is copied at construction; the other values are read live.
 */
package com.misaza.sdk;

import org.json.JSONObject;

/**
 * One ad position: its text, its extra values and its flags.
 */
public class AdPos {
    public String text;
    private final JSONObject position;

    public AdPos(JSONObject position) {
        this.position = position;
        text = position.optString("text");
    }

    public JSONObject getExtra() {
        return position.optJSONObject("extra");
    }

    public boolean getBoolean(String key, boolean def) {
        // def applies when the key is absent or not boolean-like.
        return position.optBoolean(key, def);
    }
}
