/*
 * Checks the settings screen: it shows the device id, the limits from getConfigInfo and the
 * shown-ad counts and income from getIncomeByDevice, and keeps its placeholders when the income
 * request is refused. Each settings screen is opened by clicking the settings row on the start
 * screen.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.cocos.game.http.EventBean;
import com.cocos.game.http.HttpManager;
import com.sj.hlfg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static SettingsActivity openSettings(StartActivity start) {
        start.findViewById(R.id.llSettings).performClick();
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
    }

    @Test
    public void settingsShowTheLimitsAndWhatTheBackendRecorded() throws Exception {
        StartActivity start = Host.launchAndAgree("settings");
        // Two shown ads at 52000 and one failure; only state 1 counts, so the shown count is 2 and
        // the income 2 × 52000 / 100000 = 1.04 yuan, both today and in all.
        for (int state : new int[] {1, 1, 2}) {
            EventBean event = new EventBean();
            event.setAdLoadState(state);
            event.seteCpm(state == 1 ? 52000f : 0f);
            HttpManager.getInstance().toUploadEventInfo(event);
        }
        // Uploads run in the background, so all three must reach the backend before the screen
        // asks for the totals.
        Host.await(() -> Host.backend.events("settings").size() == 3);

        SettingsActivity settings = openSettings(start);
        // The views start as --; waiting until both the income and the limits have changed covers
        // the two separate requests.
        Host.await(() -> !text(settings, R.id.tvAllIncome).equals("--") && !text(settings, R.id.deviceTimeCount).equals("--"));
        assertEquals("settings", text(settings, R.id.tvDeviceId));
        assertEquals("2条", text(settings, R.id.tvTodayShowCount));
        assertEquals("1.04元", text(settings, R.id.tvTodayIncome));
        assertEquals("2条", text(settings, R.id.tvAllShowCount));
        assertEquals("1.04元", text(settings, R.id.tvAllIncome));
        // These five come from the backend's settings, not from the events.
        assertEquals("3个", text(settings, R.id.ipDeviceCount));
        assertEquals("5个", text(settings, R.id.deviceIpCount));
        assertEquals("20条", text(settings, R.id.deviceAdCount));
        assertEquals("30天", text(settings, R.id.deviceDayCount));
        assertEquals("30秒", text(settings, R.id.deviceTimeCount));

        // The settings rows open the same privacy and agreement pages as the consent dialog's
        // links.
        settings.findViewById(R.id.rlPrivate).performClick();
        assertEquals(PrivacyActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.rlUser).performClick();
        assertEquals(ProtocolActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedRequestLeavesItsViewsAsLaidOut() throws Exception {
        // Without a device id the backend refuses getIncomeByDevice; getConfigInfo needs none.
        SettingsActivity settings = openSettings(Host.launch(null));
        // Two responses must be logged under the tag xyc, one per request, and the limits filled
        // in, before the income views are checked.
        Host.await(() -> ShadowLog.getLogsForTag("xyc").stream().filter(item -> item.msg.startsWith("onResponse")).count() == 2
                && text(settings, R.id.deviceTimeCount).equals("30秒"));
        assertEquals("--", text(settings, R.id.tvTodayShowCount));
        assertEquals("--", text(settings, R.id.tvTodayIncome));
        assertEquals("--", text(settings, R.id.tvAllShowCount));
        assertEquals("--", text(settings, R.id.tvAllIncome));
    }
}
