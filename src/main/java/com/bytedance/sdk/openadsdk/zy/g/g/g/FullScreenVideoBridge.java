package com.bytedance.sdk.openadsdk.zy.g.g.g;

import a.b.a.a.a.a.b_2;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Adapts the generic Bridge call protocol to the full-screen video listener: each known action
 * code maps to one listener callback.
 */
public class FullScreenVideoBridge implements Bridge {
    private final TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener;
    private ValueSet valueSet;

    public FullScreenVideoBridge(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener) {
        this.listener = fullScreenVideoAdInteractionListener;
        // values() returns this object unchanged; nothing in the class reassigns it.
        this.valueSet = b_2.b;
    }

    @Override
    // com.bykv.vk.openvk.api.proto.Bridge
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        // With no listener every call is a no-op and returns null.
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener = this.listener;
        if (fullScreenVideoAdInteractionListener == null) {
            return null;
        }
        // Unknown codes are ignored, and call always returns null whatever cls asks for.
        switch (i) {
            case 131101:
                fullScreenVideoAdInteractionListener.onAdShow();
                break;
            case 131102:
                fullScreenVideoAdInteractionListener.onAdVideoBarClick();
                break;
            case 131103:
                fullScreenVideoAdInteractionListener.onAdClose();
                break;
            case 131104:
                fullScreenVideoAdInteractionListener.onVideoComplete();
                break;
            case 131105:
                fullScreenVideoAdInteractionListener.onSkippedVideo();
                break;
        }
        return null;
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public ValueSet values() {
        return this.valueSet;
    }
}
