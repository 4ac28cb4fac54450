/*
 * Lays a centred spinner over android.R.id.content and finds it again by its tag, so show and
 * dismiss can be called from separate places with only the activity.
 */
package com.cocos.game.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.cocos.game.utils.UIUtils;

/**
 * A loading indicator laid over the activity's content until dismiss.
 */
public class ViewLoading {
    private static final String TAG = "ViewLoading";

    public static void show(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The tag check keeps repeated show calls down to one spinner.
        if (content.findViewWithTag(TAG) != null) return;
        ProgressBar progressBar = new ProgressBar(activity);
        progressBar.setTag(TAG);
        content.addView(progressBar, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public static void dismiss(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Once the spinner is gone findViewWithTag gives null, which removeFromParent ignores, so
        // a second dismiss does nothing.
        UIUtils.removeFromParent(content.findViewWithTag(TAG));
    }
}
