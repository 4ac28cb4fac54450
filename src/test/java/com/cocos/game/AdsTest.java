/*
 * Drives the ad flow end to end: each test launches on its own device id and agrees, asks for an
 * ad as the game's script would, then checks the event the backend recorded, the toast and the
 * callback to the script. One backend serves the whole class and keeps events per device id, so a
 * distinct id per test keeps each test's event list apart.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.cocos.game.http.EventBean;
import com.cocos.game.http.HttpManager;
import com.cocos.lib.CocosHelper;
import com.sj.hlfg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Each test agrees on the start screen first, then asks for ads through AppActivity's static method,
 * as the game's script does.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Agrees on a StartActivity first because, as ConsentTest shows, only agreeing initialises the
     * SDK and stores the device id in HttpManager; creating the game activity then sets
     * AppActivity's static field.
     */
    private static AppActivity openGame(String androidId) throws Exception {
        Host.launchAndAgree(androidId);
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Reads the text from the tvText view in the latest toast's own layout, for toasts built with
     * a custom view.
     */
    private static String customToastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvText)).getText().toString();
    }

    /**
     * Waits until exactly one event is recorded for the device, so a test that has recorded none,
     * or more than one, by then times out.
     */
    private static EventBean onlyEvent(String androidId) throws Exception {
        Host.await(() -> Host.backend.events(androidId).size() == 1);
        return Host.backend.events(androidId).get(0);
    }

    /** Waits for the game to start SplashActivity once a splash ad has rendered, and opens it. */
    private static SplashActivity openSplash(AppActivity game) throws Exception {
        // peek leaves the intent queued, so the next line can still take it with
        // getNextStartedActivity.
        Host.await(() -> shadowOf(game).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(SplashActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
    }

    @Test
    public void startButtonOpensTheGameWhoseScriptReachesTheAdCheck() throws Exception {
        StartActivity start = Host.launchAndAgree("game");
        start.findViewById(R.id.startBtn).performClick();
        assertTrue(start.isFinishing());
        AppActivity game = Robolectric.buildActivity(AppActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        // The engine's activity must put a SurfaceView first in the content view, which shows the
        // engine came up from the start button's intent.
        assertTrue(((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0) instanceof SurfaceView);
        // Unlike the other tests this asks from the game thread, as the script does, and waits for
        // the JavaScript bridge to log onAdMethod with the callback name.
        CocosHelper.runOnGameThread(() -> AppActivity.toCheckAdLoad("onGameAd", 2));
        Host.await(() -> Host.gameCalledBack("onGameAd"));
    }

    @Test
    public void rewardedVideoIsShownThenRecordedAndTheGameCalledBack() throws Exception {
        AppActivity game = openGame("reward");
        AppActivity.toCheckAdLoad("onReward", 2);
        EventBean event = onlyEvent("reward");
        assertEquals(1, event.getAdLoadState());
        assertEquals(1, event.getAdTypeValue());
        // An eCPM of 52000 shows in the toast as 0.52, that is divided by 100000, the scale
        // BackendServer uses to sum income.
        assertEquals(52000f, event.geteCpm(), 0f);
        assertEquals("102659791", event.getSlotId());
        assertEquals("当前广告预估收益：0.52", ShadowToast.getTextOfLatestToast());
        // The loading spinner, found by the tag ViewLoading gives it, must be gone once the ad has
        // played.
        assertNull(((ViewGroup) game.findViewById(android.R.id.content)).findViewWithTag("ViewLoading"));
        // The callback can come after the upload, so it is awaited rather than asserted.
        Host.await(() -> Host.gameCalledBack("onReward"));
    }

    @Test
    public void rewardedVideoWithoutAnEcpmIsStillRecordedAndTheGameCalledBack() throws Exception {
        AppActivity game = openGame("reward-unpriced");
        // Makes the next ad report no eCPM; the event must then carry 0 and still be uploaded.
        MediationBaseManager.leaveNextAdUnpriced();
        AppActivity.toCheckAdLoad("onUnpriced", 2);
        EventBean event = onlyEvent("reward-unpriced");
        assertEquals(1, event.getAdLoadState());
        assertEquals(0f, event.geteCpm(), 0f);
        assertNull(((ViewGroup) game.findViewById(android.R.id.content)).findViewWithTag("ViewLoading"));
        Host.await(() -> Host.gameCalledBack("onUnpriced"));
    }

    @Test
    public void refusedAdCallsTheGameBackAtOnceWithTheBackendMessage() throws Exception {
        openGame("refused");
        // Records a shown ad directly, so the backend's last shown ad is only just old and its ad
        // check answers with the wait message, the 30 seconds matching the limit SettingsTest
        // reads.
        EventBean shown = new EventBean();
        shown.setAdLoadState(1);
        HttpManager.getInstance().toUploadEventInfo(shown);
        // Waiting for this upload first keeps it from racing the ad check below.
        onlyEvent("refused");
        AppActivity.toCheckAdLoad("onRefused", 2);
        // With the load refused, the game is called back with no ad played and the backend's
        // message is shown in the custom toast.
        Host.await(() -> Host.gameCalledBack("onRefused") && ShadowToast.getLatestToast() != null);
        assertEquals("广告观看过于频繁，请30秒后再试", customToastText());
        // Still one event: a refused check loads and uploads nothing.
        assertEquals(1, Host.backend.events("refused").size());
    }

    @Test
    public void rewardedVideoLoadErrorCallsTheGameBackAndIsRecorded() throws Exception {
        openGame("reward-error");
        // The next load fails with this code and message, which the uploaded event must carry
        // along with load state 2.
        TTAdSdk.failNextLoad(40001, "no ad");
        AppActivity.toCheckAdLoad("onRewardError", 2);
        EventBean event = onlyEvent("reward-error");
        assertEquals(2, event.getAdLoadState());
        assertEquals(40001, event.getCode());
        assertEquals("no ad", event.getErrorMsg());
        Host.await(() -> Host.gameCalledBack("onRewardError"));
    }

    @Test
    public void splashAdShowsInSplashActivityAndIsRecordedOnClose() throws Exception {
        AppActivity game = openGame("splash");
        // The splash ad does not play in the game activity; the test waits for the game to start
        // SplashActivity and opens it.
        AppActivity.toCheckAdLoad("onSplash", 1);
        SplashActivity splash = openSplash(game);
        ViewGroup container = splash.findViewById(R.id.splashContainer);
        // The rendered ad is the container's only child.
        assertEquals(1, container.getChildCount());
        assertEquals("当前广告预估收益：0.52", customToastText());

        ((ViewGroup) container.getChildAt(0)).getChildAt(0).performClick();
        assertTrue(splash.isFinishing());
        EventBean event = onlyEvent("splash");
        assertEquals(1, event.getAdLoadState());
        // Type 2 for the splash against type 1 for the rewarded video is how the two kinds are
        // told apart in the recorded events.
        assertEquals(2, event.getAdTypeValue());
        assertEquals(52000f, event.geteCpm(), 0f);
        assertEquals("102659599", event.getSlotId());
    }

    @Test
    public void splashAdWithoutAnEcpmIsRecordedOnClose() throws Exception {
        AppActivity game = openGame("splash-unpriced");
        // An unpriced splash must still be recorded as shown with type 2; its eCPM is not checked
        // here.
        MediationBaseManager.leaveNextAdUnpriced();
        AppActivity.toCheckAdLoad("onSplash", 1);
        SplashActivity splash = openSplash(game);
        ViewGroup container = splash.findViewById(R.id.splashContainer);
        ((ViewGroup) container.getChildAt(0)).getChildAt(0).performClick();
        EventBean event = onlyEvent("splash-unpriced");
        assertEquals(1, event.getAdLoadState());
        assertEquals(2, event.getAdTypeValue());
    }

    @Test
    public void splashAdLoadFailureIsRecorded() throws Exception {
        openGame("splash-error");
        // No SplashActivity is opened in this test; the failed load alone must be recorded, with
        // state 2, type 2 and the code.
        TTAdSdk.failNextLoad(40002, "timeout");
        AppActivity.toCheckAdLoad("onSplash", 1);
        EventBean event = onlyEvent("splash-error");
        assertEquals(2, event.getAdLoadState());
        assertEquals(2, event.getAdTypeValue());
        assertEquals(40002, event.getCode());
    }
}
