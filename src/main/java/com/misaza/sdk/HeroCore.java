/*
 * Holds the SDK's global state in static fields. init reads hero_config.json into gameValue and
 * adManager and creates the platform in ads. It must run before showAd, which dispatches an AdItem
 * by its type, and before retryAd, which repeats a failed show once.
 */
package com.misaza.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.misaza.api.HeroAdsGameValue;
import com.misaza.api.IHeroAdsListener;
import com.misaza.plat.HeroMSBMIAds;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;

/**
 * Static state of the SDK: the game's settings, its ad positions and the ad platform.
 */
public class HeroCore {
    public static HeroAdsGameValue gameValue;
    public static AdManager adManager;
    public static HeroAdsBase ads;
    public static Activity activity;
    public static Set<String> conditions = new HashSet<>();
    private static Context context;

    public interface UiTask {
        void run();
    }

    /**
     * Called from the game's Application.onCreate: reads hero_config.json and starts the platform.
     */
    public static void init(Context ctx) {
        context = ctx;
        try (InputStream in = ctx.getAssets().open("hero_config.json")) {
            // The \A delimiter makes the whole stream one token. A failure here or later is only
            // logged, so fields set before it keep their values and the rest stay null.
            JSONObject config = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            gameValue = new HeroAdsGameValue(config);
            adManager = new AdManager(config.optJSONObject("adPos"));
            ads = new HeroMSBMIAds();
            ads.applicationInit(ctx);
        } catch (Exception e) {
            Logger.log(String.format("hero init excep = %s", e.toString()));
        }
    }

    public static Context getContext() {
        return context;
    }

    public static void markCondition(String name) {
        conditions.add(name);
    }

    public static void runOnUi(UiTask task) {
        // Always queues the task on the main thread, even when called from it, so the task never
        // runs before this method returns.
        new Handler(Looper.getMainLooper()).post(task::run);
    }

    /**
     * Shows the ad of the item's type through the platform.
     */
    public static void showAd(AdItem item, IHeroAdsListener callback) {
        // A type that matches no case does nothing, and no callback fires.
        switch (item.type) {
            case "RewardedVideo" -> ads.showReward(item, callback);
            case "FullScreenVideo" -> ads.showFullScreen(item, callback);
            case "Inline" -> ads.showInterstitial(item, callback);
            case "Feed" -> ads.showFeed(item, callback);
            case "Splash" -> ads.showSplashAd(item, callback);
        }
    }

    /**
     * Shows a failed item once more; an item retried already goes to callback.onAdsFailed.
     */
    public static void retryAd(AdItem item, IHeroAdsListener callback) {
        // Example: on the first error, retry goes from 0 to 1 and the ad shows again. On the
        // second error, retry is 1, so the item fails.
        if (item.retry > 0) {
            callback.onAdsFailed(item);
        } else {
            item.retry++;
            showAd(item, callback);
        }
    }
}
