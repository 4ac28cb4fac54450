/*
 * Forwards integer event codes arriving through the Bridge interface to a full-screen video
 * interaction listener, with one listener callback for each of five recognised codes. The listener
 * is fixed at construction, and values() returns the value set assigned in the constructor.
 */
package com.bytedance.sdk.openadsdk.zy.g.g.g;

import a.b.a.a.a.a.b_2;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullScreenVideoBridge implements Bridge {
    private final TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener;
    private ValueSet valueSet;

    public FullScreenVideoBridge(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener) {
        this.listener = fullScreenVideoAdInteractionListener;
        this.valueSet = b_2.b;
    }

    @Override
    public <T> T call(int code, ValueSet valueSet, Class<T> cls) {
        // With no listener, every call returns null without looking at the code.
        if (listener == null) {
            return null;
        }
        // Codes outside the five cases are ignored, and every path returns null whatever class is
        // requested.
        switch (code) {
            case 131101:
                listener.onAdShow();
                break;
            case 131102:
                listener.onAdVideoBarClick();
                break;
            case 131103:
                listener.onAdClose();
                break;
            case 131104:
                listener.onVideoComplete();
                break;
            case 131105:
                listener.onSkippedVideo();
                break;
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return this.valueSet;
    }
}
