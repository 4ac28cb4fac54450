/*
 * Drives ads for a Cocos game as a single shared instance: a server device check decides whether
 * an ad may load, then the ad SDK is started and either a splash or a reward video is loaded. In
 * the splash path, toLoadSplashAd stores the rendered ad in mCsjSplashAd and starts
 * SplashActivity, and showSplashAd later puts that stored ad's view into a container. In the
 * reward path, the video is shown once it is cached, and the game is told through callbackCocos
 * when it closes or fails. Each shown or failed ad fills an EventBean that uploadEvent completes
 * with app fields and sends through HttpManager.
 */
package com.cocos.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.cocos.game.BaseApplication;
import com.cocos.game.SplashActivity;
import com.cocos.game.http.EventBean;
import com.cocos.game.http.HttpCallBack;
import com.cocos.game.http.HttpManager;
import com.cocos.game.http.ResponseBean;
import com.cocos.game.utils.UIUtils;
import com.cocos.game.view.ViewLoading;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.sj.hlfg.R;

public class TTAdManager {
    /**
     * Set by the first doInit so that later calls skip SDK initialisation.
     */
    private boolean sInit;
    /**
     * Holds the splash ad between its render in toLoadSplashAd and its display in showSplashAd;
     * showSplashAd returns early while this is null.
     */
    private CSJSplashAd mCsjSplashAd = null;

    private TTAdManager() {}

    public static TTAdManager getInstance() {
        return InstanceHolder.INSTANCE;
    }
    /**
     * The instance is created when this holder class is first loaded, which happens on the first
     * getInstance call, and class initialisation creates it exactly once.
     */
    private static class InstanceHolder {
        public static final TTAdManager INSTANCE = new TTAdManager();
    }

    //  配置
    private TTAdConfig buildConfig(Context context) {
        // Mediation is turned on here, which is what lets the ad callbacks below read show eCPM
        // through getMediationManager.
        return new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .appName("火力覆盖冲锋队")
                .useMediation(true)
                .debug(false)
                .themeStatus(0)
                .supportMultiProcess(false)
                .build();
    }

    //激励视频
    private AdSlot buildRewardAdSlot(){
        return new AdSlot.Builder()
                //广告位id
                .setCodeId("102659791")
                //请求广告的视频方向
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(false)
                        .build())
                .build();
    }

    //开屏广告
    private AdSlot buildSplashAdSlot(Context context) {
        // The splash image is requested at the full screen size, so a 1080 by 2340 pixel screen
        // asks for a 1080 by 2340 image.
        int screenWidthInPx = UIUtils.getScreenWidthInPx(context);
        int screenHeightInPx = UIUtils.getScreenHeightInPx(context);
        return new AdSlot.Builder()
                //广告位id
                .setCodeId("102659599")
                .setImageAcceptedSize(screenWidthInPx, screenHeightInPx)
                .build();
    }

    //初始化
    public void doInit(Context context) {
        if (sInit){
            return;
        }
        TTAdSdk.init(context, buildConfig(context));
        sInit = true;
    }

    /**
     * callJs is the name that is handed back to the game through callbackCocos.
     */
    private void startRewardVideo(Activity activity,String callJs) {
        // Ads are loaded only after TTAdSdk.start reports success; on failure the game is called
        // back so it does not wait.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.d("xyc", "success: 12121");
                toStartRewardVideo(activity,callJs);
            }

            @Override
            public void fail(int code, String msg) {
                Log.d("xyc", "fail: "+msg);
                callbackCocos(callJs);
            }
        });
    }

    /**
     * A successful start loads the splash only while the activity is still alive, because
     * createAdNative is called on that activity. A failed start is only logged and sends no game
     * callback.
     */
    private void startSplashAd(Activity activity) {
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                if (activity!=null&&!activity.isDestroyed()) {
                    toLoadSplashAd(activity);
                }
            }

            @Override
            public void fail(int code, String msg) {
                Log.d("xyc", "fail: " + msg);
            }
        });
    }

     /**
      * This method only loads the splash. Showing happens later, after render success has stored
      * the ad and started SplashActivity. The slot size is measured with the application instance,
      * not with the activity.
      */
     private void toLoadSplashAd(Activity activity) {
         TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
         EventBean eventBean = new EventBean();
         adNative.loadSplashAd(buildSplashAdSlot(BaseApplication.getInstance()), new TTAdNative.CSJSplashAdListener() {
             @Override
             public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                 Log.d("xyc", "onSplashLoadSuccess: csjSplashAd=");
             }

             @Override
             public void onSplashLoadFail(CSJAdError csjAdError) {
                 Log.d("xyc", "onSplashLoadFail: csjAdError=" + csjAdError.getMsg());
                 // A load failure is uploaded with eCPM 0, load state 2 and type value 2; a shown
                 // splash uses the same type value with load state 1.
                 eventBean.seteCpm(0f);
                 eventBean.setSlotId("102659599");
                 eventBean.setAdLoadState(2);
                 eventBean.setCode(csjAdError.getCode());
                 eventBean.setErrorMsg(csjAdError.getMsg());
                 eventBean.setAdTypeValue(2);
                 eventBean.setAdTypeName("开屏广告");
                 uploadEvent(eventBean);
             }

             @Override
             public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                 // The ad is stored before the activity launch is queued, so showSplashAd finds it
                 // when SplashActivity runs.
                 mCsjSplashAd = csjSplashAd;
                 activity.runOnUiThread(() -> {
                     //SplashActivity是开屏广告所在的Activity
                     activity.startActivity(new Intent(activity, SplashActivity.class));
                 });
             }

             @Override
             public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {

             }
         }, 4500);
     }

     /**
      * Returns without showing if no splash has rendered. Otherwise the listener is set first,
      * then the splash view is detached from any earlier parent and becomes the container's only
      * child. Android refuses to add a view that still has a parent.
      */
     public void showSplashAd(Activity activity, FrameLayout splashContainer) {
         if (mCsjSplashAd == null) {
            return;
         }
         // One bean per show: the click and close callbacks write into this same object, so the
         // upload on close records whether a click happened.
         EventBean eventBean = new EventBean();
         mCsjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
             @Override
             public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                 activity.runOnUiThread(() ->{
                     showEcpmToast(csjSplashAd,activity);
                 });
             }

             @Override
             public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                 // The hosting activity is finished before the close event is built and uploaded.
                 activity.finish();

                 MediationBaseManager manager = csjSplashAd.getMediationManager();
                 if (manager != null && manager.getShowEcpm() != null) {
                     MediationAdEcpmInfo showEcpmInfo = manager.getShowEcpm();
                     // A null eCPM string leaves the event's eCPM at 0.
                     if (showEcpmInfo.getEcpm() != null) {
                         // The eCPM arrives as a string and is stored as parsed, so "250000"
                         // becomes 250000.0.
                         eventBean.seteCpm(Float.parseFloat(showEcpmInfo.getEcpm()));
                     }
                     eventBean.setSlotId(showEcpmInfo.getSlotId());
                     if (showEcpmInfo.getSlotId() != null) {
                         // Channel name and id are chosen by the slot id's suffix. A slot id that
                         // matches no suffix keeps the slot id but leaves the channel fields
                         // unset.
                         if (showEcpmInfo.getSlotId().endsWith("888867099")||showEcpmInfo.getSlotId().endsWith("888867098")){
                             eventBean.setAdChannelName("csj");
                             eventBean.setAdChannelId("888867099");
                         }
                         if (showEcpmInfo.getSlotId().endsWith("9038141046777966")){
                             eventBean.setAdChannelName("gdt");
                             eventBean.setAdChannelId("9038141046777966");
                         }
                     }
                 }
                 // Load state 1 marks an ad that was shown, as opposed to 2 for a failed load.
                 eventBean.setAdLoadState(1);
                 eventBean.setAdTypeName("开屏广告");
                 eventBean.setAdTypeValue(2);
                 uploadEvent(eventBean);
                 splashContainer.setVisibility(View.GONE);
             }

             private void showEcpmToast(CSJSplashAd csjSplashAd, Activity activity) {
                 MediationBaseManager manager = csjSplashAd.getMediationManager();
                 ViewLoading.dismiss(activity);
                 //注意：当前场景为Toast提示方式显示，开发者可自定义UI进行场景展示
                 //getShowEcpm()接口需要在广告展示后调用
                 String ecpm = manager == null || manager.getShowEcpm() == null ? null : manager.getShowEcpm().getEcpm();
                 if (ecpm != null) {
                     // The raw eCPM is divided by 100000 and given two decimals, so "250000" is
                     // shown as 2.50.
                     ecpm = String.format("%.2f",Float.parseFloat(ecpm)/100000f);
                     showToast("当前广告预估收益：" + ecpm, activity);
                 }
             }

             @Override
             public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                eventBean.setClick(true);
             }
         });
         View splashView = mCsjSplashAd.getSplashView();
         UIUtils.removeFromParent(splashView);
         splashContainer.removeAllViews();
         //把SplashView添加到ViewGroup中
         splashContainer.addView(splashView);
     }

     /**
      * A loading view is shown before the request. It is dismissed on error or when the ad shows.
      * The ad is displayed only from the cached callback that supplies the ad object, not from the
      * plain load callback.
      */
     private void toStartRewardVideo(Activity activity,String callbackName) {
         activity.runOnUiThread(() -> ViewLoading.show(activity));
         TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
         EventBean eventBean = new EventBean();
         adNative.loadRewardVideoAd(buildRewardAdSlot(), new TTAdNative.RewardVideoAdListener() {
             @Override
             public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                 Log.d("xyc", "onRewardVideoAdLoad: 广告加载成功");
             }

             // This no-argument variant does nothing; display waits for the overload that passes
             // the ad.
             @Override
             public void onRewardVideoCached() {

             }

             @Override
             public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                 Log.d("xyc", "onRewardVideoCached: 广告缓存成功");
                 showRewardAd(activity, ttRewardVideoAd,callbackName);
             }

             @Override
             public void onError(int code, String message) {
                 // The game is called back first so it can continue without an ad. The failure is
                 // then uploaded with state 2 and type value 1 against the fixed reward slot id.
                 callbackCocos(callbackName);
                 Log.d("xyc", "onError: errorMsg=" + message);
                 activity.runOnUiThread(() -> ViewLoading.dismiss(activity));
                 eventBean.seteCpm(0f);
                 eventBean.setSlotId("102659791");
                 eventBean.setAdLoadState(2);
                 eventBean.setCode(code);
                 eventBean.setErrorMsg(message);
                 eventBean.setAdTypeValue(1);
                 eventBean.setAdTypeName("激励视频");
                 uploadEvent(eventBean);
             }
         });
     }

     private void showRewardAd(Activity activity, TTRewardVideoAd ttRewardVideoAd,String callbackName) {
         // A null ad returns here without calling back the game.
         if (ttRewardVideoAd == null) return;

         EventBean eventBean = new EventBean();
         ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
             // Set from onRewardArrived. onAdClose only logs it, and the game gets the same
             // callback whether or not the reward was valid.
             boolean isReward = false;

             @Override
             public void onAdShow() {
                 Log.d("xyc", "onAdShow: ");
                 //如果存在聚合，需要调用以下方式可以获取聚合show事件中的价格
                 MediationBaseManager manager = ttRewardVideoAd.getMediationManager();
                 // The eCPM string must be non-null here because the toast parses it. The loading
                 // view is dismissed in both branches.
                 if (manager != null && manager.getShowEcpm() != null && manager.getShowEcpm().getEcpm() != null) {
                     MediationAdEcpmInfo showEcpmInfo = manager.getShowEcpm();
                     activity.runOnUiThread(() -> {
                         ViewLoading.dismiss(activity);
                         Toast.makeText(activity, "当前广告预估收益：" + String.format("%.2f", Float.parseFloat(showEcpmInfo.getEcpm())/100000f), Toast.LENGTH_SHORT).show();
                     });
                 } else {
                     activity.runOnUiThread(() -> ViewLoading.dismiss(activity));
                 }

             }

             @Override
             public void onAdVideoBarClick() {
                 Log.d("xyc", "onAdVideoBarClick: ");
                 eventBean.setClick(true);
             }
             @Override
             public void onAdClose() {
                 // The game is called back on every close, before the show event is built.
                 callbackCocos(callbackName);
                 if (isReward) {
                     Log.d("xyc", "run: isReward="+isReward);
                 }
                 MediationBaseManager manager = ttRewardVideoAd.getMediationManager();
                 if (manager != null && manager.getShowEcpm() != null) {
                     MediationAdEcpmInfo showEcpmInfo = manager.getShowEcpm();
                     if (showEcpmInfo.getEcpm() != null) {
                         eventBean.seteCpm(Float.parseFloat(showEcpmInfo.getEcpm()));
                     }
                     eventBean.setSlotId(showEcpmInfo.getSlotId());
                     if (showEcpmInfo.getSlotId() != null) {
                         // The same suffix matching as in the splash close path, with the reward
                         // channels' slot ids.
                         if (showEcpmInfo.getSlotId().endsWith("955591423")||showEcpmInfo.getSlotId().endsWith("955591424")){
                             eventBean.setAdChannelName("csj");
                             eventBean.setAdChannelId("955591423");
                         }
                         if (showEcpmInfo.getSlotId().endsWith("7018949097740556")){
                             eventBean.setAdChannelName("gdt");
                             eventBean.setAdChannelId("7018949097740556");
                         }
                     }
                 }
                 eventBean.setAdLoadState(1);
                 eventBean.setAdTypeName("激励视频");
                 eventBean.setAdTypeValue(1);
                 uploadEvent(eventBean);
             }

             @Override
             public void onVideoComplete() {

             }

             @Override
             public void onVideoError() {
                 // A playback error calls back the game with the same name used on close.
                 callbackCocos(callbackName);
             }

             @Override
             public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
             }
             @Override
             public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                 //isRewardValid 奖励是否有效
                 isReward = isRewardValid;
             }

             @Override
             public void onSkippedVideo() {

             }
         });
        // The listener is attached before showing, so callbacks from the start of playback reach
        // it.
        ttRewardVideoAd.showRewardVideoAd(activity);
    }



    /**
     * Runs the script on the Cocos game thread, where JavaScript evaluation belongs. For example,
     * method "reward1" evaluates onAdMethod("reward1"). The name is inserted as is, between
     * quotes.
     */
    public void callbackCocos(String method) {
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                CocosJavascriptJavaBridge.evalString("onAdMethod(\"" + method + "\")");
            }
        });
    }

    /**
     * Adds the aggregation flag and the fixed app id, app name and package name that every event
     * carries, then hands the bean to HttpManager for upload.
     */
    private void uploadEvent(EventBean eventBean) {
        eventBean.setJuHeState(true);
        eventBean.setAppId("YOUR_APP_ID");
        eventBean.setAppName("火力覆盖冲锋队");
        eventBean.setPckName("com.sj.hlfg");
        HttpManager.getInstance().toUploadEventInfo(eventBean);
    }

    /**
     * Asks the server through checkDevice whether ads may load. If not, the game is called back
     * and the server's message is shown as a toast. Otherwise index 1 starts the splash flow and
     * any other value starts the reward flow, both moved to the UI thread since the callback
     * thread is not assumed.
     */
    public void toCheckAdLoad(String callbackName,Activity activity,int index){
        HttpManager.getInstance().checkDevice(new HttpCallBack() {
            @Override
            public void onSuccess(ResponseBean.DataBean dataInfo,String msg) {
                Log.d("xyc", "toCheckAdLoad=: "+Thread.currentThread().getName());
                if (!dataInfo.isNeedLoad()){
                    callbackCocos(callbackName);
                    activity.runOnUiThread(() -> showMessage(msg,activity));
                }else {
                    Log.d("xyc", "onSuccess: adType1="+index);
                    if (index==1){
                        activity.runOnUiThread(() ->startSplashFromCheck(activity));
                    }else {
                        Log.d("xyc", "onSuccess: adType2="+index);
                        activity.runOnUiThread(() -> startRewardFromCheck(activity,callbackName));
                    }
                }
            }

            // On request failure no ad is loaded, and the game is called back so it does not wait.
            @Override
            public void failed(int code, String msg) {
                callbackCocos(callbackName);
            }

            // These helpers only forward to the outer manager's methods from inside the anonymous
            // callback.
            private void showMessage(String msg, Activity activity) {
                showToast(msg,activity);
            }

            private void startSplashFromCheck(Activity activity) {
                startSplashAd(activity);
            }

            private void startRewardFromCheck(Activity activity,String callbackName) {
                startRewardVideo(activity,callbackName);
            }
        });
    }

    /**
     * Builds a toast with a custom view inflated from toast_layout, with the message in tvText. No
     * duration is set, so the toast's default applies.
     */
    private void showToast(String msg, Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.toast_layout, null);
        TextView tv = view.findViewById(R.id.tvText);
        tv.setText(msg);
        Toast toast = new Toast(activity);
        toast.setView(view);
        toast.show();

    }
}
