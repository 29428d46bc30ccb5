/*
 * Stand-in for the MSB Xiaomi ad SDK, which can't be had here: it keeps what the project hands it
 * in public fields, and each ad closes at once as watched. It shows no ads.
 */
package org.msb.xiaomisdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class MsbSdkManager {
    public static String[] adConfig;
    public static String[] gameConfig;
    public static boolean portrait;
    public static String[] agreement;
    public static Activity resumedActivity;
    public static Activity gameActivity;
    public static int[] buttonMargins;
    public static String shownType;

    public interface AdListener {
        void onAdClose();

        void onAdError(String error);
    }

    public static void initAdConfig(String... ids) {
        adConfig = ids;
    }

    public static void initGameConfig(String... values) {
        gameConfig = values;
    }

    public static void setScreenType(boolean isPortrait) {
        portrait = isPortrait;
    }

    public static void initAgreement(String agreementUrl, String privacyUrl) {
        agreement = new String[]{agreementUrl, privacyUrl};
    }

    /**
     * Callbacks that keep the resumed activity.
     */
    public static Application.ActivityLifecycleCallbacks registerActivityLifecycle() {
        return new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
                resumedActivity = activity;
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        };
    }

    public static void initDownDex(Activity activity) {
        gameActivity = activity;
    }

    public static void initGame(Activity activity) {
        gameActivity = activity;
    }

    public static void exitGame(Activity activity) {
        activity.finish();
    }

    public static void showMyBtn(Activity activity, int top, int bottom, int left, int right) {
        buttonMargins = new int[]{top, bottom, left, right};
    }

    /**
     * Fails before initAdConfig or without an activity; else the ad closes at once as watched.
     */
    public static void showAd(Activity activity, String type, AdListener listener) {
        shownType = type;
        if (adConfig == null || activity == null) {
            listener.onAdError(type + " not ready");
        } else {
            listener.onAdClose();
        }
    }
}
