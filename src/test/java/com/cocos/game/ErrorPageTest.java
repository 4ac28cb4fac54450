/*
 * Points HttpManager at a path the backend does not serve, so requests get an error page instead
 * of JSON, and checks that the game is still called back after the ad check.
 */
package com.cocos.game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The backend stand-in answers a path it does not serve with an HTML error page, as a gateway may.
 * HttpManager reads its base URL once, so this runs in a class of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorPageTest {

    @Test
    public void errorPageForTheAdCheckStillCallsTheGameBack() throws Exception {
        Host.backend = new BackendServer();
        // Assigning Host.backend first makes Host.launch skip its own setup, so this URL is the
        // one in place at launch.
        System.setProperty("hlfg.baseUrl", Host.backend.start() + "/gateway");
        Host.launchAndAgree("error-page");
        Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity.toCheckAdLoad("onErrorPage", 2);
        Host.await(() -> Host.gameCalledBack("onErrorPage"));
    }
}
