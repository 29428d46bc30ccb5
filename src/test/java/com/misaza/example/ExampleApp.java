/*
 * Starts the SDK in Application.onCreate, so HeroCore's settings and platform exist before any
 * activity, such as GameActivity, reads HeroCore.ads.
 */
package com.misaza.example;

import android.app.Application;

import com.misaza.plat.HeroMSBMIAds;
import com.misaza.sdk.HeroCore;

/**
 * The example game's application: starts the SDK.
 */
public class ExampleApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        HeroMSBMIAds.closeAndroidPDialog();
        HeroCore.init(this);
        HeroMSBMIAds.realApplicationInit(this);
    }
}
