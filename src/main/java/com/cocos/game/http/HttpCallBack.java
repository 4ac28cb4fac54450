package com.cocos.game.http;

/**
 * Implementations must do their own switch to the UI thread, as SettingsActivity does with
 * runOnUiThread.
 */
public interface HttpCallBack {
    void onSuccess(ResponseBean.DataBean data, String msg);

    /**
     * Receives an error code and message. SettingsActivity leaves this empty.
     */
    void failed(int code, String msg);

}
