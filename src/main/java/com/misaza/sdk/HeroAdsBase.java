/*
 * Base for an ad platform. It keeps the current activity, which AdsChannel.showAd reads through
 * getActivity, and leaves each ad kind's show method to the subclass.
 */
package com.misaza.sdk;

import android.app.Activity;
import android.content.Context;

import com.misaza.api.IHeroAdsListener;

/**
 * An ad platform: its start hooks and one show method per ad kind.
 */
public abstract class HeroAdsBase {
    /**
     * Null until splashActivityInit or mainActivityInit runs. The later call replaces the earlier
     * one, so the main activity wins once it starts.
     */
    private Activity activity;

    /**
     * Hook for the application start; does nothing here.
     */
    public void applicationInit(Context context) {
    }

    public void splashActivityInit(Activity splashActivity) {
        activity = splashActivity;
    }

    public void mainActivityInit(Activity mainActivity) {
        activity = mainActivity;
        // The main activity is also stored in HeroCore.activity; the splash activity never is.
        HeroCore.activity = mainActivity;
    }

    public Activity getActivity() {
        return activity;
    }

    public abstract void showExitGame();

    public abstract void showFeed(AdItem item, IHeroAdsListener callback);

    public abstract void showFullScreen(AdItem item, IHeroAdsListener callback);

    public abstract void showInterstitial(AdItem item, IHeroAdsListener callback);

    public abstract void showReward(AdItem item, IHeroAdsListener callback);

    public abstract void showSplashAd(AdItem item, IHeroAdsListener callback);

    public abstract void showMoreGame();
}
