/*
 * The example game's main activity. Its onCreate hands it to HeroCore.ads, which the tests require
 * before ads can succeed.
 */
package com.misaza.example;

import android.app.Activity;
import android.os.Bundle;

import com.misaza.sdk.HeroCore;

/**
 * The example game's main activity.
 */
public class GameActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HeroCore.ads.mainActivityInit(this);
    }
}
