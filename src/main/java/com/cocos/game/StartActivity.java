/*
 * Launch screen that holds back ad SDK and HTTP setup until the user accepts the agreement dialog
 * once. A FIRST_START flag in the NB_FIRST_START preferences reads as true until it is saved as
 * false. While it is true, isFirstStart shows the protocol dialog, and the start button shows that
 * dialog again. Confirming saves false and initialises TTAdManager and HttpManager. Once the flag
 * is false, each launch initialises both immediately, and the start button opens AppActivity and
 * finishes this screen. Cancelling the dialog finishes the activity.
 */
package com.cocos.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.cocos.game.http.HttpManager;
import com.cocos.game.sdk.TTAdManager;
import com.cocos.game.utils.DialogUtils;
import com.cocos.game.utils.OnClickCallback;
import com.sj.hlfg.R;

/**
 * 启动页
 */
public class StartActivity extends Activity {

    private AlertDialog alertDialog;
    private Button startBtn;
    private LinearLayout llSettings;
    private SharedPreferences preferences;
    private FrameLayout splashContainer;

    private void initHttpManager() {
        // The application object, not this activity, is passed as the context.
        HttpManager.getInstance().init(BaseApplication.getInstance());
    }

    public void isFirstStart() {
        // A missing key counts as true, so a fresh install takes the dialog branch.
        boolean firstStart = preferences.getBoolean("FIRST_START", true);
        Log.d("xyc", "isFirstStart: " + firstStart);
        if (!firstStart) {
            preferences.edit().putBoolean("FIRST_START", false).apply();
            TTAdManager.getInstance().doInit(BaseApplication.getInstance());
            initHttpManager();
        } else {
            // The dialog reference is kept so that the start button can show it again after it has
            // been dismissed.
            alertDialog = DialogUtils.showProtocolDialog(this, new OnClickCallback() {
                @Override
                public void cancelClick() {
                    finish();
                }

                @Override
                public void confirmClick() {
                    // The flag is saved before initialisation, so the next start-button press
                    // takes the AppActivity branch without a restart.
                    preferences.edit().putBoolean("FIRST_START", false).apply();
                    TTAdManager.getInstance().doInit(BaseApplication.getInstance());
                    initHttpManager();
                }

                @Override
                public void privacyClick() {
                    Log.d("xyc", "privacyClickThread=: " + Thread.currentThread().getName());
                    startActivity(new Intent(StartActivity.this, PrivacyActivity.class));
                }

                @Override
                public void protocolClick() {
                    Log.d("xyc", "protocolClickThread=: " + Thread.currentThread().getName());
                    startActivity(new Intent(StartActivity.this, ProtocolActivity.class));
                }
            });
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The window flag and requestFeature come before setContentView, because Android throws if
        // a window feature is requested after content has been added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_activity_layout);
        startBtn = findViewById(R.id.startBtn);
        llSettings = findViewById(R.id.llSettings);
        splashContainer = findViewById(R.id.splashContainer);
        // Preferences must be assigned before isFirstStart reads them on the next line.
        preferences = getSharedPreferences("NB_FIRST_START", Context.MODE_PRIVATE);
        isFirstStart();
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read again on each click rather than cached, so accepting the dialog
                // takes effect at once. alertDialog is only assigned on the first-start path,
                // which is why it is checked for null.
                if (preferences.getBoolean("FIRST_START", true)) {
                    if (alertDialog != null) {
                        alertDialog.show();
                    }
                } else {
                    startActivity(new Intent(StartActivity.this, AppActivity.class));
                    finish();
                }
            }
        });
        llSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, SettingsActivity.class));
            }
        });
        findViewById(R.id.ivAgeTip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.showAgeTip(StartActivity.this);
            }
        });
    }
}
