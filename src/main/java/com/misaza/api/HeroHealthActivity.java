package com.misaza.api;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaza.sdk.AdPos;
import com.misaza.sdk.HeroCore;
import com.misaza.sdk.Logger;
import com.misaza.sdk.R;

import java.util.Timer;
import java.util.TimerTask;

public class HeroHealthActivity extends Activity {
    public static final int DEFAULT_INDEX=0;
    private Timer timer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.health_activity);
        Logger.setupFullScreen(this);
        ImageView imageView=findViewById(R.id.healthImageView);
        boolean isLandscape=false;
        try{
            // Reading the orientation may throw; on any failure isLandscape stays false, so the
            // layout's own image is kept.
            isLandscape=getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        }catch (Exception e){
            // fall back to the portrait image
        }
        if(isLandscape){
            imageView.setImageResource(R.drawable.health_landscape12);
        }
        TextView tv=findViewById(R.id.copyright);
        if (!TextUtils.isEmpty(HeroCore.gameValue.getCopyright())) {
            tv.setText(HeroCore.gameValue.getCopyright());
        }
        AdPos adPos = HeroCore.adManager.getAdPos("CopyrightConfig");
        if (adPos != null) {
            if (tv != null) {
                tv.setText(adPos.text);
            }
        }

        // Fires once, 2000 ms after creation, unless the screen is destroyed first.
        timer=new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread, not the UI thread.
                startGameMainActivity();
            }
        },2000);

    }

    /**
     * Opens the game's main activity and closes this screen.
     */
    private void startGameMainActivity(){


        Intent intent=new Intent(HeroHealthActivity.this,HeroCore.gameValue.getCustomActivity());
        startActivity(intent);
        finish();
    }


    @Override
    protected void onDestroy() {
        // Stops the pending launch if the screen is closed before the two seconds pass.
        timer.cancel();
        super.onDestroy();
    }
}
