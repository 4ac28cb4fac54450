/*
 * Sends JSON POST requests to one backend and turns each reply into a callback. init builds the
 * shared OkHttpClient and Gson and reads the device's ANDROID_ID, so it must run before any
 * request method; until then client and gson are null. Each public request method builds or takes
 * an EventBean, serializes it with Gson and moves the post onto a new thread. sendPostRequest then
 * enqueues the call, parses the reply into ResponseBean and sends it to HttpCallBack.onSuccess or
 * failed. One shared instance comes from getInstance.
 */
package com.cocos.game.http;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpManager {

    // The system property hlfg.baseUrl points the app at another backend, such as the stand-in in stubs/.
    private static final String baseUrl = System.getProperty("hlfg.baseUrl", "https://api.service.example");

    /**
     * Created on first use by getInstance; holds the client, parser and device id that every
     * request uses.
     */
    private static HttpManager instance;
    private OkHttpClient client;
    private Gson gson;
    /**
     * Starts empty so that checkDevice can tell init has not run; init replaces it with the
     * ANDROID_ID setting.
     */
    private String androidId = "";

    private HttpManager() {
    }

    /**
     * Each endpoint is baseUrl plus a fixed path, and these are computed once when the class
     * loads, so hlfg.baseUrl must be set before HttpManager is first touched.
     */
    private static final String configInfoUrl = baseUrl + "/getConfigInfo";
    private static final String incomeByDeviceUrl = baseUrl + "/getIncomeByDevice";
    private static final String checkAdLoadUrl = baseUrl + "/checkAdLoadMethod";
    private static final String uploadEventUrl = baseUrl + "/updateEventMethod";

    private void checkAdLoad(String json, HttpCallBack httpCallBack) {
        sendPostRequest(json, checkAdLoadUrl, httpCallBack);
    }

    private void postWithCallBack(String json, String url, HttpCallBack httpCallBack) {
        sendPostRequest(json, url, httpCallBack);
    }

    private void postRequest(String json, String url) {
        sendPostRequest(json, url, null);
    }

    /**
     * Returns the same instance on every call; that instance cannot send anything until init has
     * been called on it.
     */
    public static HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    /**
     * Runs the post on a fresh thread so the caller returns at once; the callback later fires on
     * an OkHttp thread, not on the caller's thread.
     */
    private void sendPostCallBack(String json, String url, HttpCallBack httpCallBack) {
        new Thread(() -> postWithCallBack(json, url, httpCallBack)).start();
    }

    /**
     * Fire-and-forget form: it passes no callback, so replies and failures are only logged.
     */
    private void sendPostRequest(String json, String url) {
        new Thread(() -> postRequest(json, url)).start();
    }

    /**
     * Queues the call on OkHttp's dispatcher and returns at once. A network failure, or a reply
     * that is not this service's JSON, reaches httpCallBack through failed.
     */
    private void sendPostRequest(String json, String url, HttpCallBack httpCallBack) {
        // 创建请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Log.d("xyc", "sendPostRequest: 11");
        // 构造POST请求
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        // Both callbacks run on an OkHttp background thread, so an HttpCallBack that touches UI
        // must switch threads itself.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("xyc", "onFailure: e=" + e.getMessage());
                if (httpCallBack != null) httpCallBack.failed(-1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once into str and logged, even when no callback is waiting.
                final String str = response.body().string();
                Log.d("xyc", "onResponse: response=" + str);
                if (httpCallBack == null) return;
                ResponseBean responseBean;
                try {
                    responseBean = gson.fromJson(str, ResponseBean.class);
                } catch (JsonSyntaxException e) {
                    responseBean = null;
                }
                // An empty or non-JSON body, such as a gateway's error page, and a success with
                // no data are reported through failed, with a made-up code of 500.
                if (responseBean == null) {
                    httpCallBack.failed(500, "结果无法解析");
                } else if (responseBean.getCode() == 0) {
                    if (responseBean.getData() == null) {
                        httpCallBack.failed(500, "结果为空");
                    } else {
                        httpCallBack.onSuccess(responseBean.getData(), responseBean.getMsg());
                    }
                } else {
                    httpCallBack.failed(responseBean.getCode(), responseBean.getMsg());
                }
            }
        });
    }


    public void checkDevice(HttpCallBack httpCallBack) {
        // With no id from init, this returns without ever calling httpCallBack, so callers get no
        // reply here.
        if (androidId.equals("")) return;
        EventBean eventBean = new EventBean();
        eventBean.setAndroidId(androidId);
        eventBean.setAppId("YOUR_APP_ID");
        String json = gson.toJson(eventBean);
        new Thread(() -> checkAdLoad(json, httpCallBack)).start();
    }

    public void getAmountByDevice(HttpCallBack httpCallBack) {
        EventBean eventBean = new EventBean();
        eventBean.setAndroidId(androidId);
        eventBean.setAppId("YOUR_APP_ID");
        String date = DateUtils.getFormatDayTime(System.currentTimeMillis(), "yyyy-MM-dd");
        eventBean.setDayTime(date);
        String json = gson.toJson(eventBean);
        Log.d("xyc", "getAmountByDevice: json=" + json);
        sendPostCallBack(json, incomeByDeviceUrl, httpCallBack);
    }

    public String getAndroidId() {
        return androidId;
    }

    /**
     * Unlike checkDevice, this sends no device id and does not check for one, though it still
     * needs init for gson and client.
     */
    public void getConfigInfo(HttpCallBack httpCallBack) {
        EventBean eventBean = new EventBean();
        eventBean.setAppId("YOUR_APP_ID");
        String json = gson.toJson(eventBean);
        Log.d("xyc", "getConfigInfo: json=" + json);
        sendPostCallBack(json, configInfoUrl, httpCallBack);
    }

    @SuppressLint("HardwareIds")
    public void init(Context context) {
        // Each call creates a new client and parser; calls already enqueued stay on the client
        // that created them.
        client = new OkHttpClient();
        gson = new Gson();
        androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Changes the caller's bean by overwriting platform and androidId before serializing it; there
     * is no callback, so the outcome only shows in the log.
     */
    public void toUploadEventInfo(EventBean eventBean) {
        Log.d("xyc", "toUploadEventInfo: 1");
        eventBean.setPlatform("Android");
        eventBean.setAndroidId(androidId);
        String eventJson = gson.toJson(eventBean);
        sendPostRequest(eventJson, uploadEventUrl);
    }


}
