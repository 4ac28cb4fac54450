/*
 * Shows a layout with an empty container and asks the ad manager to render the splash ad into it,
 * passing this activity as well.
 */
package com.cocos.game;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.cocos.game.sdk.TTAdManager;
import com.sj.hlfg.R;

/**
 * 开屏广告页
 */
public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        FrameLayout splashContainer = findViewById(R.id.splashContainer);
        TTAdManager.getInstance().showSplashAd(this, splashContainer);
    }
}
