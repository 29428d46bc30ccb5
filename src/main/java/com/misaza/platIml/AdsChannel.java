/*
 * Shows one ad kind through MsbSdkManager on the activity HeroCore.ads holds. The SDK's close
 * becomes the game's success callback, and an SDK error goes back into HeroCore.retryAd.
 */
package com.misaza.platIml;

import com.misaza.api.IHeroAdsListener;
import com.misaza.sdk.AdItem;
import com.misaza.sdk.HeroCore;

import org.json.JSONObject;
import org.msb.xiaomisdk.MsbSdkManager;

/**
 * One ad kind of the MSB SDK: shows it and hands the answer to the game's callback.
 */
public abstract class AdsChannel {
    /**
     * Set only by init, so a showAd before init passes null as the type.
     */
    private String type;

    public void init(String platform, String type, JSONObject params) {
        this.type = type;
    }

    /**
     * Shows the ad; an error goes to HeroCore.retryAd.
     */
    public void showAd(AdItem item, IHeroAdsListener callback) {
        MsbSdkManager.showAd(HeroCore.ads.getActivity(), type, new MsbSdkManager.AdListener() {
            @Override
            public void onAdClose() {
                callback.onAdsSuccess(item);
            }

            @Override
            public void onAdError(String error) {
                HeroCore.retryAd(item, callback);
            }
        });
    }
}
