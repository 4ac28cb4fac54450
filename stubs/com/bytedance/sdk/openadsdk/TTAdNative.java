/* Stand-in for the ad SDK, which cannot be had here: plain, with only the members this app calls. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Serves every load at once on the caller's thread, unless TTAdSdk.failNextLoad asked for an error.
 */
public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    private static CSJAdError takeLoadError() {
        CSJAdError error = TTAdSdk.nextLoadError;
        TTAdSdk.nextLoadError = null;
        return error;
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        CSJAdError error = takeLoadError();
        if (error != null) {
            listener.onError(error.getCode(), error.getMsg());
            return;
        }
        TTRewardVideoAd ad = new TTRewardVideoAd(adSlot.getCodeId());
        listener.onRewardVideoAdLoad(ad);
        // The real SDK reports caching only once the video has downloaded.
        listener.onRewardVideoCached();
        listener.onRewardVideoCached(ad);
    }

    /**
     * The timeout is ignored here; the real SDK fails the load when the splash does not arrive
     * within it.
     */
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        CSJAdError error = takeLoadError();
        if (error != null) {
            listener.onSplashLoadFail(error);
            return;
        }
        CSJSplashAd ad = new CSJSplashAd(context, adSlot.getCodeId());
        listener.onSplashLoadSuccess(ad);
        listener.onSplashRenderSuccess(ad);
    }
}
