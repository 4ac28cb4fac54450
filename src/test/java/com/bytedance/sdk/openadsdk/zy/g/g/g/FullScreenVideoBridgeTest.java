/*
 * Checks that the bridge turns codes into listener callbacks: each code from 131100 to 131106 must
 * return null, and together they must call the five callbacks once each, in the listed order.
 */
package com.bytedance.sdk.openadsdk.zy.g.g.g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FullScreenVideoBridgeTest {

    @Test
    public void codesReachTheirCallbacksAndOthersDoNothing() {
        List<String> calls = new ArrayList<>();
        FullScreenVideoBridge bridge = new FullScreenVideoBridge(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                calls.add("show");
            }

            @Override
            public void onAdVideoBarClick() {
                calls.add("barClick");
            }

            @Override
            public void onAdClose() {
                calls.add("close");
            }

            @Override
            public void onVideoComplete() {
                calls.add("complete");
            }

            @Override
            public void onSkippedVideo() {
                calls.add("skipped");
            }
        });
        // Seven codes but five callbacks, so two of these codes must reach none.
        for (int code = 131100; code <= 131106; code++) {
            assertNull(bridge.call(code, bridge.values(), Object.class));
        }
        assertEquals(Arrays.asList("show", "barClick", "close", "complete", "skipped"), calls);
        // With a null listener the bridge must still return null rather than throw.
        assertNull(new FullScreenVideoBridge(null).call(131101, null, Object.class));
    }
}
