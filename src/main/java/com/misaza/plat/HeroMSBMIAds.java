/*
 * Connects the game's ad framework to the MsbSdkManager ad SDK. A static map holds one channel per
 * ad type. Each show method looks up its channel by name, and on any exception it logs the error
 * and hands the item to HeroCore.retryAd. realApplicationInit feeds IDs and keys from
 * HeroCore.gameValue into the SDK and registers the SDK's activity lifecycle callbacks.
 * mainActivityInit initialises every channel and the SDK, then two seconds later places a privacy
 * button whose position comes from the "PrivacyButtonConfig" ad position.
 */
package com.misaza.plat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.misaza.api.HeroAdsGameValue;
import com.misaza.api.IHeroAdsListener;
import com.misaza.platIml.AdsChannel;
import com.misaza.platIml.ads.MsbFeedChannel;
import com.misaza.platIml.ads.MsbFullScreenChannel;
import com.misaza.platIml.ads.MsbInlineChannel;
import com.misaza.platIml.ads.MsbRewardChannel;
import com.misaza.platIml.ads.MsbSplashChannel;
import com.misaza.sdk.AdItem;
import com.misaza.sdk.AdPos;
import com.misaza.sdk.HeroAdsBase;
import com.misaza.sdk.HeroCore;
import com.misaza.sdk.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.msb.xiaomisdk.MsbSdkManager;

public class HeroMSBMIAds extends HeroAdsBase {
    /**
     * Shared by all instances. Keys must match the literal strings used below, because a missing
     * key yields null and the resulting NullPointerException lands in the caller's catch block.
     */
    public final static HashMap<String, AdsChannel> adsByType = new HashMap<String, AdsChannel>() {
        {
            put("RewardedVideo", new MsbRewardChannel());
            put("FullScreenVideo", new MsbFullScreenChannel());
            put("Inline", new MsbInlineChannel());

            put("Splash", new MsbSplashChannel());
            put("Feed", new MsbFeedChannel());

        }
    };

    /**
     * Uses reflection to get the current ActivityThread and set its private mHiddenApiWarningShown
     * field to true; any reflection failure is printed and ignored.
     */
    public static void closeAndroidPDialog() {
        try {
            Class aClass = Class.forName("android.app.ActivityThread");
            Method declaredMethod = aClass.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = aClass.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Needs HeroCore.gameValue to be set and HeroCore.getContext() to return an Application,
     * otherwise the cast below throws. Unlike the methods below, nothing here is caught, so a
     * failure propagates to the caller.
     */
    public static void realApplicationInit(Context context) {

        HeroAdsGameValue gameValue = HeroCore.gameValue;
        MsbSdkManager.initAdConfig(
                gameValue.getBannerIds(),
                gameValue.getInlineIds(),
                gameValue.getInlineIds2(),
                gameValue.getRewardIds(),
                gameValue.getSplashId(),
                gameValue.getFeedIds(),
                gameValue.getFeedIds2(),
                gameValue.getMiAppId(),
                gameValue.getSelfNativeIds()
        );
        // The custom activity's class name is passed as the game's entry activity, and
        // Logger.getChannel(context) fills both of the last two arguments.
        MsbSdkManager.initGameConfig(
                context.getPackageName(),
                HeroCore.gameValue.getCustomActivity().getName(),
                gameValue.getMiAppId(),
                gameValue.getMiAppSecret(),
                gameValue.getSwitchCode(),
                gameValue.getTalkingAppid(),
                Logger.getChannel(context),
                Logger.getChannel(context)
        );
        MsbSdkManager.setScreenType(gameValue.getIsPortrait());
        MsbSdkManager.initAgreement("https://info.publisher.example/agreement.html","https://info.publisher.example/privacy.html");
        ((Application) HeroCore.getContext()).registerActivityLifecycleCallbacks(MsbSdkManager.registerActivityLifecycle());
    }


    @Override
    public void applicationInit(Context context) {
        super.applicationInit(context);
        try {
            // Failures are only logged, so application start-up continues without the mark.
            HeroCore.markCondition("msbmi");
            Logger.log("msbmi application init success");
        } catch (Exception e) {
            Logger.log(String.format("msbmi application init excep = %s", e.toString()));
        }
    }

    @Override
    public void showExitGame() {
        // Exit is handled entirely by the SDK, using the activity held by the base class.
        MsbSdkManager.exitGame(getActivity());
    }

    @Override
    public void showFeed(AdItem item, IHeroAdsListener callback) {
        try {
            Logger.log("msbmi exec showFeed");
            // Any failure, including a missing "Feed" entry, sends the item to HeroCore.retryAd,
            // so the request is retried rather than silently dropped.
            adsByType.get("Feed").showAd(item, callback);
        } catch (Exception e) {
            Logger.log(String.format("msbmi Feed excep = %s", e.toString()));
            HeroCore.retryAd(item, callback);
        }
    }

    @Override
    public void showFullScreen(AdItem item, IHeroAdsListener callback) {
        try {
            Logger.log("msbmi exec showFullScreen");
            adsByType.get("FullScreenVideo").showAd(item, callback);
        } catch (Exception e) {
            Logger.log(String.format("msbmi fullscreen excep = %s", e.toString()));
            HeroCore.retryAd(item, callback);
        }
    }

    @Override
    public void showInterstitial(AdItem item, IHeroAdsListener callback) {
        try {
            Logger.log("msbmi exec showInterstitial");
            // Interstitials are served by the "Inline" channel; adsByType has no separate
            // interstitial entry.
            adsByType.get("Inline").showAd(item, callback);
        } catch (Exception e) {
            Logger.log(String.format("msbmi inline excep = %s", e.toString()));
            HeroCore.retryAd(item, callback);
        }
    }

    @Override
    public void showReward(AdItem item, IHeroAdsListener callback) {
        try {
            Logger.log("msbmi exec showReward");
            adsByType.get("RewardedVideo").showAd(item, callback);
        } catch (Exception e) {
            Logger.log(String.format("msbmi reward excep = %s", e.toString()));
            HeroCore.retryAd(item, callback);
        }
    }

    @Override
    public void showSplashAd(AdItem item, IHeroAdsListener callback) {
        try {
            Logger.log("msbmi exec showSplashAd");
            // The Splash channel may be used here before mainActivityInit, because
            // splashActivityInit initialises it on its own.
            adsByType.get("Splash").showAd(item, callback);
        } catch (Exception e) {
            Logger.log(String.format("msbmi Splash excep = %s", e.toString()));
            HeroCore.retryAd(item, callback);
        }
    }

    @Override
    public void splashActivityInit(Activity splashActivity) {
        super.splashActivityInit(splashActivity);
        try{
            // Only the Splash channel is prepared at this stage; the null third argument is passed
            // the same way in mainActivityInit.
            adsByType.get("Splash").init("msbmi", "Splash", null);
            Logger.log("msbmi splash init success");
        }catch (Exception e){
            Logger.log(String.format("msbmi splash init excep = %s", e.toString()));
        }
    }

    @Override
    public void mainActivityInit(Activity mainActivity) {
        super.mainActivityInit(mainActivity);
        try {
            // All steps share one try block, so an exception in any init skips the remaining
            // inits, the SDK start and the button timer, and is only logged. Splash is initialised
            // again here even if splashActivityInit already did so.
            adsByType.get("Inline").init("msbmi", "Inline", null);
            adsByType.get("Feed").init("msbmi", "Feed", null);
            adsByType.get("FullScreenVideo").init("msbmi", "FullScreenVideo", null);
            adsByType.get("RewardedVideo").init("msbmi", "RewardedVideo", null);
            adsByType.get("Splash").init("msbmi", "Splash", null);
            MsbSdkManager.initDownDex(getActivity());
            MsbSdkManager.initGame(getActivity());
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Cancelling from inside the task ends the Timer's thread after this single
                    // run.
                    timer.cancel();
                    // The TimerTask runs off the UI thread, so the view work is handed to
                    // HeroCore.runOnUi.
                    HeroCore.runOnUi(new HeroCore.UiTask() {
                        @Override
                        public void run() {
                            AdPos adPos = HeroCore.adManager.getAdPos("PrivacyButtonConfig");
                            if (adPos != null) {
                                // Offsets come from the position's extra JSON and fall back to 0
                                // when the extra object or its key is missing.
                                int x = 0;
                                if (null != adPos.getExtra()) {
                                    x = adPos.getExtra().optInt("x", 0);
                                }
                                int y = 0;
                                if (null != adPos.getExtra()) {
                                    y = adPos.getExtra().optInt("y", 0);
                                }

                                int top = 0;
                                int bottom = 0;
                                int right = 0;
                                int left = 0;

                                // Each offset goes to exactly one side. For example, x=16, y=24,
                                // left=false, top=true gives top=toPx(24), right=toPx(16), and
                                // bottom=left=0.
                                boolean hasLeft = adPos.getBoolean("left", true);
                                boolean hasTop = adPos.getBoolean("top", true);
                                if (hasTop) {
                                    top = Logger.toPx(HeroCore.activity, y);
                                } else {
                                    bottom = Logger.toPx(HeroCore.activity, y);
                                }
                                if (hasLeft) {
                                    left = Logger.toPx(HeroCore.activity, x);
                                } else {
                                    right = Logger.toPx(HeroCore.activity, x);
                                }
                                // Uses HeroCore.activity rather than the activity passed to this
                                // method.
                                MsbSdkManager.showMyBtn(HeroCore.activity, top, bottom, left, right);
                            }
                        }
                    });
                }
            }, 2 * 1000);
            Logger.log("msbmi main activity init success");
        } catch (Exception e) {
            Logger.log(String.format("msbmi main activity init excep = %s", e.toString()));
        }

    }

    @Override
    public void showMoreGame() {
    }

}
