/*
 * Holds the parsed hero_config.json object and reads each game setting from it on every call,
 * caching nothing. HeroCore.init builds it into HeroCore.gameValue for the rest of the SDK.
 */
package com.misaza.api;

import com.misaza.sdk.Logger;

import org.json.JSONObject;

/**
 * The game's settings from hero_config.json.
 */
public class HeroAdsGameValue {
    private final JSONObject config;

    public HeroAdsGameValue(JSONObject config) {
        this.config = config;
    }

    public String getCopyright() {
        // org.json's optString gives an empty string, not null, for an absent key, and the text
        // form of a non-string value. The same holds for every String getter here.
        return config.optString("copyright");
    }

    /**
     * Returns the game's main activity class, named by customActivity.
     */
    public Class<?> getCustomActivity() {
        try {
            // An absent or unknown name makes Class.forName throw ClassNotFoundException, so the
            // caller gets null after a log line.
            return Class.forName(config.optString("customActivity"));
        } catch (ClassNotFoundException e) {
            Logger.log(String.format("customActivity excep = %s", e.toString()));
            return null;
        }
    }

    public String getBannerIds() {
        return config.optString("bannerIds");
    }

    public String getInlineIds() {
        return config.optString("inlineIds");
    }

    public String getInlineIds2() {
        return config.optString("inlineIds2");
    }

    public String getRewardIds() {
        return config.optString("rewardIds");
    }

    public String getSplashId() {
        return config.optString("splashId");
    }

    public String getFeedIds() {
        return config.optString("feedIds");
    }

    public String getFeedIds2() {
        return config.optString("feedIds2");
    }

    public String getMiAppId() {
        return config.optString("miAppId");
    }

    public String getSelfNativeIds() {
        return config.optString("selfNativeIds");
    }

    public String getMiAppSecret() {
        return config.optString("miAppSecret");
    }

    public String getSwitchCode() {
        return config.optString("switchCode");
    }

    public String getTalkingAppid() {
        return config.optString("talkingAppid");
    }

    public boolean getIsPortrait() {
        // optBoolean gives false when the key is absent or not boolean-like, so an absent key
        // reads as not portrait.
        return config.optBoolean("isPortrait");
    }
}
