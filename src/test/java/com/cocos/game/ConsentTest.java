/*
 * Checks agreeing on a fresh install: after the positive button the first-start flag is false, the
 * SDK starts, HttpManager holds the device id and the dialog is closed.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.cocos.game.http.HttpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The one agreeing launch of its process: the ad SDK is initialised once a process.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @Test
    public void agreeStoresConsentAndInitialisesSdkAndHttp() throws Exception {
        StartActivity activity = Host.launch("agree");
        // Checked before the click, so the true afterwards proves the click, not the launch,
        // initialised the SDK.
        assertFalse(Host.sdkStarts());
        Host.click(Host.latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertFalse(activity.getSharedPreferences("NB_FIRST_START", 0).getBoolean("FIRST_START", true));
        assertTrue(Host.sdkStarts());
        assertEquals("agree", HttpManager.getInstance().getAndroidId());
        assertFalse(Host.latestDialog().isShowing());
    }
}
