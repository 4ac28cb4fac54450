/*
 * Keeps the Application object in a static field so code without a context can reach it;
 * getInstance gives null until onCreate has run.
 */
package com.cocos.game;

import android.app.Application;

/**
 * The app's Application; getInstance() hands the application context to the singletons.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
