/*
 * Keeps the game activity in a static field, so the game's script, which can only call a static
 * method, can give the ad manager an activity when it asks for an ad.
 */
package com.cocos.game;

import android.os.Bundle;

import com.cocos.game.sdk.TTAdManager;
import com.cocos.lib.CocosActivity;

/**
 * 游戏页：the game runs on the engine's activity, and its script calls in through the static method.
 */
public class AppActivity extends CocosActivity {
    private static AppActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set on every create, so calls use the latest activity; before the first create it is
        // still null.
        activity = this;
    }

    /**
     * Called from the game's script with the name of its callback and the ad index (1 is the
     * splash ad, any other value the rewarded video).
     */
    public static void toCheckAdLoad(String callbackName, int index) {
        TTAdManager.getInstance().toCheckAdLoad(callbackName, activity, index);
    }
}
