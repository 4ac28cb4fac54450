/* Stand-in for the ad SDK, which cannot be had here: plain, with only the members this app calls. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * The splash view, a solid placeholder, reports show once it is attached to a window and click when
 * it is tapped; its skip control reports close.
 */
public class CSJSplashAd {
    private final MediationBaseManager mediationManager;
    private final FrameLayout splashView;
    private SplashAdListener listener;

    CSJSplashAd(Context context, String slotId) {
        mediationManager = new MediationBaseManager(slotId);
        splashView = new FrameLayout(context);
        splashView.setBackgroundColor(Color.rgb(13, 71, 161));
        splashView.setOnClickListener(v -> listener.onSplashAdClick(this));
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                splashView.removeOnAttachStateChangeListener(this);
                listener.onSplashAdShow(CSJSplashAd.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        TextView skip = new TextView(context);
        skip.setText("跳过");
        skip.setTextColor(Color.WHITE);
        skip.setPadding(32, 16, 32, 16);
        // Only the skip tap closes this stub, with close type 1; the real splash also closes by
        // itself when its countdown ends.
        skip.setOnClickListener(v -> listener.onSplashAdClose(this, 1));
        splashView.addView(skip, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END));
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return splashView;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }
}
