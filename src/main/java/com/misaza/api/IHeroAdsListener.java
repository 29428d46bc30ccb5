/*
 * Receives an ad item's outcome. HeroCore.retryAd calls onAdsFailed once its single retry has also
 * failed.
 */
package com.misaza.api;

import com.misaza.sdk.AdItem;

/**
 * The game's callback for one ad.
 */
public interface IHeroAdsListener {
    /**
     * The ad was shown and closed; for a rewarded video, the reward is earned.
     */
    void onAdsSuccess(AdItem item);

    void onAdsFailed(AdItem item);
}
