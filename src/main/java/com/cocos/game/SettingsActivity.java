/*
 * Builds a settings screen showing this device's Android id, two groups of server-supplied
 * numbers, and links to the privacy and user agreement pages. onCreate binds every view,
 * initialises the shared HttpManager with this activity, reads the id through it and then calls
 * initData. initData sends two independent requests whose success callbacks switch to the UI
 * thread to fill in text views. Failures leave those views as the layout defines them, and nothing
 * fixes which response arrives first.
 */
package com.cocos.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cocos.game.http.HttpCallBack;
import com.cocos.game.http.HttpManager;
import com.cocos.game.http.ResponseBean;
import com.sj.hlfg.R;

public class SettingsActivity extends Activity {

    private TextView tvDeviceId;
    private TextView tvTodayShowCount;
    private TextView tvTodayIncome;
    private TextView tvAllShowCount;
    private TextView tvAllIncome;
    private TextView ipDeviceCount;
    private TextView deviceIpCount;
    private TextView deviceAdCount;
    private TextView deviceDayCount;
    private TextView deviceTimeCount;
    private RelativeLayout rlVersion;
    private RelativeLayout rlPrivate;
    private RelativeLayout rlUser;
    private long lastTime = System.currentTimeMillis();
    private int testCount = 0;

    /**
     * Each request gets its own anonymous callback whose private helper holds the view updates, so
     * the success path only has to post that helper to the UI thread.
     */
    private void initData() {
        HttpManager.getInstance().getConfigInfo(new HttpCallBack() {
            private void updateConfigViews(ResponseBean.DataBean data) {
                // Each count is shown as the raw number followed by a Chinese unit suffix, for
                // example a count of 5 becomes "5个".
                ipDeviceCount.setText(data.getIpDeviceCount() + "个");
                deviceIpCount.setText(data.getDeviceIpCount() + "个");
                deviceAdCount.setText(data.getDeviceAdCount() + "条");
                deviceDayCount.setText(data.getDeviceDayCount() + "天");
                deviceTimeCount.setText(data.getDeviceTimeCount() + "秒");
            }

            @Override
            public void onSuccess(ResponseBean.DataBean data, String msg) {
                // Posting through runOnUiThread lets the views be changed on the main thread
                // whichever thread delivers the response.
                runOnUiThread(() -> updateConfigViews(data));
            }

            @Override
            public void failed(int code, String msg) {
            }
        });
        HttpManager.getInstance().getAmountByDevice(new HttpCallBack() {
            private void updateAmountViews(ResponseBean.DataBean data) {
                tvTodayShowCount.setText(data.getTodayCount() + "条");
                // %.2f rounds to two decimals in the device's default locale, so an income of
                // 3.456 is shown as "3.46元".
                tvTodayIncome.setText(String.format("%.2f", data.getTodayIncome()) + "元");
                tvAllShowCount.setText(data.getAllCount() + "条");
                tvAllIncome.setText(String.format("%.2f", data.getAllIncome()) + "元");
            }

            @Override
            public void onSuccess(ResponseBean.DataBean data, String msg) {
                runOnUiThread(() -> updateAmountViews(data));
            }

            @Override
            public void failed(int code, String msg) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        rlPrivate = findViewById(R.id.rlPrivate);
        rlUser = findViewById(R.id.rlUser);
        rlVersion = findViewById(R.id.rlVersion);
        tvDeviceId = findViewById(R.id.tvDeviceId);
        tvTodayShowCount = findViewById(R.id.tvTodayShowCount);
        tvAllShowCount = findViewById(R.id.tvAllShowCount);
        tvTodayIncome = findViewById(R.id.tvTodayIncome);
        tvAllIncome = findViewById(R.id.tvAllIncome);
        ipDeviceCount = findViewById(R.id.ipDeviceCount);
        deviceIpCount = findViewById(R.id.deviceIpCount);
        deviceAdCount = findViewById(R.id.deviceAdCount);
        deviceDayCount = findViewById(R.id.deviceDayCount);
        deviceTimeCount = findViewById(R.id.deviceTimeCount);
        // The singleton is initialised here, before the id lookup below and the requests in
        // initData both go through it.
        HttpManager.getInstance().init(this);
        String deviceId = HttpManager.getInstance().getAndroidId();
        tvDeviceId.setText(deviceId);
        rlPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsActivity.this, PrivacyActivity.class));
            }
        });
        rlUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsActivity.this, ProtocolActivity.class));
            }
        });
        // initData runs last, after every text view field is bound, so the callbacks never write
        // to an unassigned field.
        initData();
    }
}
