/*
 * Static helpers that share no state: a debug log under the HeroSdk tag, fullscreen setup, reading
 * the channel meta-data, and dp-to-pixel conversion.
 */
package com.misaza.sdk;

import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Logging and small screen helpers.
 */
public class Logger {
    public static void log(String msg) {
        Log.d("HeroSdk", msg);
    }

    public static void setupFullScreen(Activity activity) {
        // Passing the flag as both value and mask turns fullscreen on without touching other
        // window flags.
        activity.getWindow().setFlags(FLAG_FULLSCREEN, FLAG_FULLSCREEN);
        // Null when the activity's theme has no action bar, hence the check.
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    /**
     * Returns the manifest's channel meta-data.
     */
    public static String getChannel(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("channel");
        } catch (PackageManager.NameNotFoundException e) {
            log(String.format("channel excep = %s", e.toString()));
            return null;
        }
    }

    public static int toPx(Context context, int dp) {
        // Example: 3 dp at density 1.5 gives 4.5, which Math.round turns into 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
