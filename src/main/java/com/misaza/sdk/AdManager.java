/*
 * Looks up ad positions by name in hero_config.json's adPos object, building a fresh AdPos on each
 * call.
 */
package com.misaza.sdk;

import org.json.JSONObject;

/**
 * The ad positions of hero_config.json, by name.
 */
public class AdManager {
    private final JSONObject positions;

    public AdManager(JSONObject positions) {
        this.positions = positions;
    }

    /**
     * Returns the named position, or null where the name is absent.
     */
    public AdPos getAdPos(String name) {
        // Also null when the value is not a JSON object.
        JSONObject position = positions.optJSONObject(name);
        return position == null ? null : new AdPos(position);
    }
}
