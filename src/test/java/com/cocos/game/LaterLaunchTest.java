/*
 * Checks a returning user: with the first-start flag already false, launching shows no dialog,
 * initialises the SDK and stores the device id at once.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cocos.game.http.HttpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaterLaunchTest {

    @Test
    public void laterLaunchSkipsDialogAndInitialisesAtOnce() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("NB_FIRST_START", 0).edit().putBoolean("FIRST_START", false).commit();
        // Checked before launch, so the true afterwards can only come from the launch.
        assertFalse(Host.sdkStarts());
        Host.launch("later-launch");
        assertEquals(null, Host.latestDialog());
        assertTrue(Host.sdkStarts());
        assertEquals("later-launch", HttpManager.getInstance().getAndroidId());
    }
}
