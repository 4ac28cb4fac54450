/*
 * Shows an HTML page bundled in the app's assets inside a WebView, leaving JavaScript at the
 * WebView default, which is off.
 */
package com.cocos.game;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.sj.hlfg.R;

/**
 * 用户协议
 */
public class ProtocolActivity extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.protocol_activity_layout);
        WebView webView = findViewById(R.id.protocol);
        webView.loadUrl("file:///android_asset/protocol.html");
    }
}
