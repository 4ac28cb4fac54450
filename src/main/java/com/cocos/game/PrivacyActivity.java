/*
 * Shows an HTML page bundled in the app's assets inside a WebView, with JavaScript enabled so that
 * any scripts in that page run.
 */
package com.cocos.game;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.sj.hlfg.R;

/**
 * 加载隐私协议
 */
public class PrivacyActivity extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_activity_layout);
        WebView webView = findViewById(R.id.protocol);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/xfx.html");
    }
}
