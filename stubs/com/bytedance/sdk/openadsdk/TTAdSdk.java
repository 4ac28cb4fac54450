/* Stand-in for the ad SDK, which cannot be had here: plain, with only the members this app calls. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * init records the config; start succeeds only after init. failNextLoad, a test's own call, makes
 * the next ad load fail.
 */
public class TTAdSdk {
    private static TTAdConfig config;
    static CSJAdError nextLoadError;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        // Only the config is kept, and the context is ignored, unlike the real SDK, whose init
        // also sets itself up.
        config = adConfig;
    }

    public static void start(Callback callback) {
        if (config == null) {
            callback.fail(4000, "TTAdSdk.init has not been called");
        } else {
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    public static void failNextLoad(int code, String msg) {
        nextLoadError = new CSJAdError(code, msg);
    }
}
