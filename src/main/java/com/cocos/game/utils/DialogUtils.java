/*
 * Builds the start screen's two dialogs: the consent dialog, whose every click goes to one
 * callback of the caller, and an age notice whose single OK button only closes it.
 */
package com.cocos.game.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.sj.hlfg.R;

public class DialogUtils {

    /**
     * 用户协议与隐私政策弹窗: agree and disagree close it, the two links leave it open.
     */
    public static AlertDialog showProtocolDialog(Activity activity, OnClickCallback callback) {
        // Inflated with a null parent because setView below gives the dialog as its container.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_protocol, null);
        // The two links have listeners of their own, so their clicks go to the callback without
        // passing through the dialog's button handling.
        view.findViewById(R.id.tvPrivacy).setOnClickListener(v -> callback.privacyClick());
        view.findViewById(R.id.tvProtocol).setOnClickListener(v -> callback.protocolClick());
        // show() builds and displays the dialog, and returning it lets the caller show the same
        // dialog again or dismiss it later.
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.protocol_title)
                .setView(view)
                .setPositiveButton(R.string.agree, (dialog, which) -> callback.confirmClick())
                .setNegativeButton(R.string.disagree, (dialog, which) -> callback.cancelClick())
                .show();
    }

    /**
     * 适龄提示
     */
    public static void showAgeTip(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.age_tip_title)
                .setMessage(R.string.age_tip_content)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
