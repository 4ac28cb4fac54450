/*
 * Launches the app for the test classes: the first launch in a process starts the backend and puts
 * its URL in the hlfg.baseUrl property, and each launch sets the device's ANDROID_ID, which the
 * tests use as the key to the backend's events. It also clicks dialog buttons, probes whether the
 * SDK was initialised, and runs the main looper until a condition holds.
 */
package com.cocos.game;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Starts the app as its host does: the backend stand-in on this machine, a device id, StartActivity.
 */
final class Host {
    /**
     * Static, so it lasts across tests and classes run in one process; ErrorPageTest assigns it
     * itself.
     */
    static BackendServer backend;

    static StartActivity launch(String androidId) throws IOException {
        if (backend == null) {
            backend = new BackendServer();
            System.setProperty("hlfg.baseUrl", backend.start());
        }
        // SettingsTest passes null here to launch without a device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /** Launches on a fresh install and agrees in the consent dialog. */
    static StartActivity launchAndAgree(String androidId) throws IOException {
        StartActivity activity = launch(androidId);
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        return activity;
    }

    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void click(AlertDialog dialog, int button) {
        // Idling runs what the click posted to the main looper, so its effects are in place when
        // click returns.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** TTAdSdk.start answers success only once TTAdManager.doInit has initialised the SDK. */
    static boolean sdkStarts() {
        // An array so the anonymous callback can set it; it is read right after start returns, so
        // only a callback made during start counts.
        boolean[] started = new boolean[1];
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                started[0] = true;
            }

            @Override
            public void fail(int code, String msg) {
            }
        });
        return started[0];
    }

    /** Runs the main looper until done holds, for up to ten seconds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Each round idles the main looper, checks, fails once ten seconds have passed, and
        // otherwise sleeps 20 ms so background threads such as HTTP calls can finish.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Whether the game's script was called back with onAdMethod(callbackName) on the game thread. */
    static boolean gameCalledBack(String callbackName) {
        return ShadowLog.getLogsForTag("CocosJavascriptJavaBridge").stream()
                .anyMatch(item -> item.msg.equals("GameThread: onAdMethod(\"" + callbackName + "\")"));
    }
}
