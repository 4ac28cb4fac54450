/*
 * Prints the start button's text, the first label of the settings row and the consent dialog's
 * title, intro line, link texts and button labels, so the start screen can be read without a
 * device. It asserts nothing, so it passes whatever the screen shows.
 */
package com.cocos.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.sj.hlfg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start, not a test (mvn test leaves it out): launches the app on a fresh install with
 * the backend stand-in running, and prints what the start screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        StartActivity activity = Host.launch("launch-device");
        System.out.println("start screen: " + ((Button) activity.findViewById(R.id.startBtn)).getText()
                + " | " + ((TextView) ((ViewGroup) activity.findViewById(R.id.llSettings)).getChildAt(0)).getText());
        AlertDialog dialog = Host.latestDialog();
        System.out.println("dialog: " + shadowOf(dialog).getTitle());
        // The intro line is taken as the first child of the layout that holds the privacy link.
        System.out.println("  " + ((TextView) ((ViewGroup) dialog.findViewById(R.id.tvPrivacy).getParent()).getChildAt(0)).getText());
        System.out.println("  " + ((TextView) dialog.findViewById(R.id.tvPrivacy)).getText() + " " + ((TextView) dialog.findViewById(R.id.tvProtocol)).getText());
        System.out.println("  [" + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + "] [" + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "]");
    }
}
