/*
 * Covers the start screen before consent: the consent dialog, its two links, disagreeing,
 * reopening it from the start button, the age notice and the two bundled pages. Each test launches
 * on a new device id, and since none agrees, the SDK must stay uninitialised throughout.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.sj.hlfg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A fresh install whose user has not agreed: no test here agrees, so the ad SDK stays uninitialised.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {

    @Test
    public void firstLaunchShowsConsentDialogAndLeavesSdkAlone() throws Exception {
        StartActivity activity = Host.launch("first-launch");
        // On a fresh install the launch shows the consent dialog at once, so it is the latest
        // dialog.
        AlertDialog dialog = Host.latestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.protocol_title), shadowOf(dialog).getTitle().toString());
        // No consent yet, so TTAdSdk.start must not report success.
        assertFalse(Host.sdkStarts());
    }

    @Test
    public void consentLinksOpenThePagesAndDisagreeClosesStartScreen() throws Exception {
        StartActivity activity = Host.launch("disagree");
        AlertDialog dialog = Host.latestDialog();
        dialog.findViewById(R.id.tvPrivacy).performClick();
        // getNextStartedActivity also removes the intent, so the next check sees the agreement
        // page's start and not the privacy page's again.
        assertEquals(PrivacyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        dialog.findViewById(R.id.tvProtocol).performClick();
        assertEquals(ProtocolActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Neither link closes the dialog.
        assertTrue(dialog.isShowing());
        // Disagreeing must finish the start screen without writing the first-start flag, so the
        // dialog comes back on the next launch.
        Host.click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        assertFalse(activity.getSharedPreferences("NB_FIRST_START", 0).contains("FIRST_START"));
    }

    @Test
    public void startButtonBeforeConsentShowsDialogAgain() throws Exception {
        StartActivity activity = Host.launch("start-before-consent");
        AlertDialog dialog = Host.latestDialog();
        // cancel closes the dialog without any button; the start button must then show the same
        // dialog object again and start no activity.
        dialog.cancel();
        assertFalse(dialog.isShowing());
        activity.findViewById(R.id.startBtn).performClick();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void ageTipShowsTheTip() throws Exception {
        StartActivity activity = Host.launch("age-tip");
        // The age icon opens a second dialog, which is now the latest one.
        activity.findViewById(R.id.ivAgeTip).performClick();
        AlertDialog tip = Host.latestDialog();
        assertTrue(tip.isShowing());
        // The notice is read from the android.R.id.message view that setMessage fills.
        assertEquals(activity.getString(R.string.age_tip_content),
                ((TextView) tip.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void privacyAndAgreementPagesLoadTheirBundledPages() throws Exception {
        StartActivity activity = Host.launch("pages");
        AlertDialog dialog = Host.latestDialog();
        dialog.findViewById(R.id.tvPrivacy).performClick();
        dialog.findViewById(R.id.tvProtocol).performClick();
        // The intents come out in the order the links were clicked.
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        Intent protocol = shadowOf(activity).getNextStartedActivity();

        WebView privacyPage = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get().findViewById(R.id.protocol);
        // The privacy page is expected with JavaScript on and the agreement page with it off.
        assertEquals("file:///android_asset/xfx.html", shadowOf(privacyPage).getLastLoadedUrl());
        assertTrue(privacyPage.getSettings().getJavaScriptEnabled());
        WebView protocolPage = Robolectric.buildActivity(ProtocolActivity.class, protocol).setup().get().findViewById(R.id.protocol);
        assertEquals("file:///android_asset/protocol.html", shadowOf(protocolPage).getLastLoadedUrl());
        assertFalse(protocolPage.getSettings().getJavaScriptEnabled());
        // The asset reads prove the two HTML files are packaged, which the recorded URLs alone
        // would not, since the shadow WebView only records what was asked for.
        assertTrue(activity.getAssets().list("").length > 0);
        activity.getAssets().open("xfx.html").close();
        activity.getAssets().open("protocol.html").close();
    }
}
