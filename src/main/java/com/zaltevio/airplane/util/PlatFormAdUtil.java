/*
 * Requests an ad configuration from the ad service through RequestPlatAd, then shows an
 * interstitial, banner, native, video or splash ad with whichever platform the reply names. Each
 * public method builds a ReqPlatAdBean with the app id, the stored channel and the ad type, and
 * sends it. Its callback unwraps the body with ResponseBaseUtils, checks it with
 * ResponseUtils.isSuccess, and parses a RespPlatAdBean with Gson. For the "toponad" platform, the
 * interstitial and splash paths initialize ATSDK and drive an ATInterstitial or ATSplashAd held in
 * static fields. Every other platform hands the ReqAdParamBean to AdCommonUtils.sendAdRequest. The
 * splash path's failure, dismissal and result callbacks lead to goToMainActivity.
 */
package com.zaltevio.airplane.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.zaltevio.airplane.SfApp;
import com.zaltevio.airplane.ui.activity.MainActivity;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.ad.AdCallBackListener;
import com.zsxf.framework.ad.AdCommonUtils;
import com.zsxf.framework.ad.AdVideoCallBackListener;
import com.zsxf.framework.ad.ReqAdParamBean;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqPlatAdBean;
import com.zsxf.framework.bean.resp.RespPlatAdBean;
import com.zsxf.framework.request.RequestPlatAd;

import okhttp3.Call;

public class PlatFormAdUtil {
    /**
     * Holds the interstitial created by the latest "toponad" reply to getScreenAd, and each such
     * reply replaces it. The load listener reads this field rather than a local, so it acts on
     * whichever instance is current when the callback fires.
     */
    private static ATInterstitial mInterstitialAd;

    /**
     * 插屏广告
     * activity
     * adPosition 广告位置
     */
    public static void getScreenAd(Activity activity, String adPosition, boolean isReq){
        // An exception thrown while the request is built or sent is printed and swallowed, and the
        // caller gets no result.
        try {
            ReqPlatAdBean reqPlatAdBean = new ReqPlatAdBean();
            //请求参数

            reqPlatAdBean.setAppCode("1.0.4");
            reqPlatAdBean.setAppId("airplane");
            reqPlatAdBean.setAdType("inscreen");
            // The channel comes from the stored "app_channel_no". When that is absent, this method
            // and getBannerAd fall back to "xiaomi", while the native, video and splash requests
            // fall back to "huawei".
            reqPlatAdBean.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "xiaomi"));
            reqPlatAdBean.setAdsenseCode("YOUR_ADSENSE_CODE");
            // The device number defaults to the UUID from DeviceUuidFactory and is replaced by a
            // stored non-empty "app_aoid". Only this method and getStartAd send a device number.
            String deviceId = String.valueOf(DeviceUuidFactory.getInstance(activity).getDeviceUuid());
            String aoid = SPUtils.getInstance().getString("app_aoid");
            if(!StringUtils.isEmpty(aoid)){
                deviceId = aoid;
            }
            reqPlatAdBean.setDeviceNo(deviceId);
            // The ad position is set only for a non-empty argument, so null or "" leaves it unset
            // on the request.
            if(!StringUtils.isEmpty(adPosition)){
                reqPlatAdBean.setAdPosition(adPosition);
            }
            RequestPlatAd.getAdsenseData(reqPlatAdBean, new StringCallback() {
                // A failed request is dropped: nothing is shown, nothing is logged and the caller
                // is not told.
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    //解析返回数据
                    String realResponse = ResponseBaseUtils.getRealResponse(response);
                    // A reply whose code is not "0" ends here with no effect, and so does a parsed
                    // reply without data.
                    if (ResponseUtils.isSuccess(realResponse)) {
                        Gson gson = new Gson();
                        RespPlatAdBean respPlatAdBean = gson.fromJson(realResponse, RespPlatAdBean.class);
                        if (respPlatAdBean != null && respPlatAdBean.getData() != null) {
                            ReqAdParamBean reqAdParamBean = respPlatAdBean.getData();
                            // "toponad" is matched ignoring case by a null-safe comparison, so a
                            // null or different platform takes the AdCommonUtils branch.
                            if (StringUtils.equalsIgnoreCase(respPlatAdBean.getData().getAdPlatform(), "toponad")) {
                                // The SDK key is the reply's remark when that is non-empty,
                                // otherwise its adKey. For example, remark "" with adKey "k1"
                                // initializes with "k1".
                                ATSDK.init(activity, reqAdParamBean.getAdAppId(), StringUtils.isEmpty(reqAdParamBean.getRemark())? reqAdParamBean.getAdKey() : reqAdParamBean.getRemark());
                                // The reply's ad code id is used as the placement of the new
                                // interstitial.
                                mInterstitialAd = new ATInterstitial(activity, reqAdParamBean.getAdCodeId());
                                mInterstitialAd.setAdListener(new ATInterstitialListener() {
                                    @Override
                                    public void onInterstitialAdLoaded() {
                                        Log.d(TAG, " TopOn SDK onInterstitialAdLoaded");
                                        // The ad is shown as soon as loading succeeds, but only if
                                        // the SDK reports it ready; otherwise the loaded ad stays
                                        // unshown.
                                        if (mInterstitialAd.isAdReady()) {
                                            mInterstitialAd.show(activity);
                                        }
                                    }

                                    @Override
                                    public void onInterstitialAdLoadFail(AdError adError) {
                                        Log.d(TAG, " TopOn SDK onInterstitialAdLoadFail");
                                    }

                                    @Override
                                    public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                                        Log.d(TAG, " TopOn SDK onInterstitialAdClicked");

                                    }

                                    @Override
                                    public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                                        Log.d(TAG, " TopOn SDK onInterstitialAdShow");

                                    }

                                    @Override
                                    public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                                        Log.d(TAG, " TopOn SDK onInterstitialAdClose");
                                    }

                                    @Override
                                    public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
                                        Log.d(TAG, " TopOn SDK onInterstitialAdVideoStart");


                                    }

                                    @Override
                                    public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                                        Log.d(TAG, " TopOn SDK onInterstitialAdVideoEnd");

                                    }

                                    @Override
                                    public void onInterstitialAdVideoError(AdError adError) {
                                        Log.d(TAG, " TopOn SDK onInterstitialAdVideoError");

                                    }

                                });
                                // The listener is attached before load(), so the loaded callback
                                // that shows the ad is in place when the result arrives.
                                mInterstitialAd.load();

                            }else{
                                // For other platforms, setReqPermission(false) is applied to the
                                // bean before sending. The listener below only logs, so no outcome
                                // reaches the caller.
                                reqAdParamBean.setReqPermission(false);
                                AdCommonUtils.sendAdRequest(reqAdParamBean, activity, activity, null, new AdVideoCallBackListener() {
                                    @Override
                                    public void playComplete() {
                                        Log.d(TAG, "playComplete: ");
                                    }

                                    @Override
                                    public void skipped() {
                                        Log.d(TAG, "skipped: ");
                                    }

                                    @Override
                                    public void rewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                                        Log.d(TAG, "rewardVerify: ");
                                    }

                                    @Override
                                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                                        Log.d(TAG, "onRewardArrived: ");
                                    }

                                    @Override
                                    public void success(String ad) {
                                        Log.d(TAG, "success: ");
                                    }

                                    @Override
                                    public void fail(String ad) {
                                        Log.d(TAG, "fail: ");
                                    }

                                    @Override
                                    public void error(String ad) {
                                        Log.d(TAG, "fail: ");
                                    }

                                    @Override
                                    public void onTimeout(String ad) {
                                        Log.d(TAG, "onTimeout: ");

                                    }

                                    @Override
                                    public void close(String ad) {

                                    }
                                },false);
                            }


                        }
                    }

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * This is the log tag for every log call here except the raw reply dumps in getBannerAd and
     * getStartAd, which use their own tags.
     */
    private static final String TAG = "PlatFormAd";

    /**
     * Fills frameLayout with the banner named by the reply. Unlike the other paths, it passes the
     * application context SfApp.context as the context argument and forwards isReq as the last
     * argument of sendAdRequest.
     */
    public static void getBannerAd(Activity activity, String adPosition, FrameLayout frameLayout, boolean isReq){
        try {
            ReqPlatAdBean reqPlatAdBean = new ReqPlatAdBean();
            //请求参数

            reqPlatAdBean.setAppCode("1.0.4");
            reqPlatAdBean.setAppId("airplane");
            reqPlatAdBean.setAdType("banner");
            reqPlatAdBean.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "xiaomi"));
            reqPlatAdBean.setAdsenseCode("YOUR_ADSENSE_CODE");
            if(!StringUtils.isEmpty(adPosition)){
                reqPlatAdBean.setAdPosition(adPosition);
            }
            RequestPlatAd.getAdsenseData(reqPlatAdBean, new StringCallback() {
                // Request failures are dropped without logging.
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    //解析返回数据
                    String realResponse = ResponseBaseUtils.getRealResponse(response);
                    // The unwrapped reply is logged at error level before the success check, so
                    // unsuccessful replies are logged too.
                    Log.e("聚合SDK banner",realResponse);
                    if (ResponseUtils.isSuccess(realResponse)) {
                        Gson gson = new Gson();
                        RespPlatAdBean respPlatAdBean = gson.fromJson(realResponse, RespPlatAdBean.class);
                        if (respPlatAdBean != null && respPlatAdBean.getData() != null) {
                            ReqAdParamBean reqAdParamBean = respPlatAdBean.getData();
                            // Only the "csjad" platform gets an explicit size, 340 by 90 here and
                            // 320 by 120 for native ads; other platforms are sent with the bean's
                            // values unchanged.
                            if("csjad".equals(reqAdParamBean.getAdPlatform())){
                                reqAdParamBean.setWidth(340);
                                reqAdParamBean.setHeight(90);
                            }
                            AdCommonUtils.sendAdRequest(reqAdParamBean, SfApp.context, activity, frameLayout, new AdCallBackListener() {
                                // Every outcome is only logged through logAdResult(); callers receive no
                                // result.
                                @Override
                                public void success(String ad) {
                                    logAdResult(ad);
                                }

                                @Override
                                public void fail(String ad) {
                                    logAdResult(ad);
                                }

                                @Override
                                public void error(String ad) {
                                    logAdResult(ad);
                                }

                                @Override
                                public void onTimeout(String ad) {
                                    logAdResult(ad);
                                }

                                @Override
                                public void close(String ad) {

                                }
                            }, isReq);
                        }
                    }

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * 原生广告
     * activity
     * adPosition 广告位置
     */
    public static void getNativeAd(Activity activity,String adPosition,FrameLayout frameLayout){
        // Unlike the banner and interstitial paths, no ad position is set. A null listener is
        // passed to sendAdRequest, so the outcome is never observed here.
        try {
            ReqPlatAdBean reqPlatAdBean = new ReqPlatAdBean();
            //请求参数
            reqPlatAdBean.setAdType("native");
            reqPlatAdBean.setAppId("airplane");
            reqPlatAdBean.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "huawei"));
            reqPlatAdBean.setAppCode("1.0.4");
            reqPlatAdBean.setAdsenseCode("YOUR_ADSENSE_CODE");
            RequestPlatAd.getAdsenseData(reqPlatAdBean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Request failures are logged only, with nothing shown.
                    Log.e(TAG, "ERROR:"+e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    //解析返回数据
                    String realResponse = ResponseBaseUtils.getRealResponse(response);
                    Log.d(TAG, "返回"+realResponse);
                    if (ResponseUtils.isSuccess(realResponse)) {
                        Gson gson = new Gson();
                        RespPlatAdBean respPlatAdBean = gson.fromJson(realResponse, RespPlatAdBean.class);
                        if (respPlatAdBean != null && respPlatAdBean.getData() != null) {
                            ReqAdParamBean reqAdParamBean = respPlatAdBean.getData();
                            if("csjad".equals(reqAdParamBean.getAdPlatform())){
                                reqAdParamBean.setWidth(320);
                                reqAdParamBean.setHeight(120);
                            }
                            // The activity serves as both context arguments, and frameLayout
                            // receives the ad.
                            AdCommonUtils.sendAdRequest(reqAdParamBean, activity, activity, frameLayout, null);
                        }
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "getPlatformAd"+e.getMessage());
        }
    }


    /**
     * 视频广告
     * activity
     * listener 广告回调
     */
    public static void getVideoAd(Activity activity,AdListener listener){
        // listener hears success on the framework's success and close on its close. It hears error
        // on a request failure, a non-"0" reply, a reply without data, or an ad fail, error or
        // timeout. An exception thrown while building or sending is only logged and does not reach
        // listener.
        try {
            ReqPlatAdBean reqPlatAdBean = new ReqPlatAdBean();
            //请求参数
            reqPlatAdBean.setAdType("video");
            reqPlatAdBean.setAppId("airplane");
            reqPlatAdBean.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "huawei"));
            reqPlatAdBean.setAppCode("1.0.4");
            reqPlatAdBean.setAdsenseCode("YOUR_ADSENSE_CODE");
            RequestPlatAd.getAdsenseData(reqPlatAdBean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG, "ERROR:"+e.getMessage());
                    // listener is called without a null check, so callers must pass one.
                    listener.error();
                }

                @Override
                public void onResponse(String response, int id) {
                    //解析返回数据
                    String realResponse = ResponseBaseUtils.getRealResponse(response);
                    Log.d(TAG, "返回"+realResponse);
                    if (ResponseUtils.isSuccess(realResponse)) {
                        Gson gson = new Gson();
                        RespPlatAdBean respPlatAdBean = gson.fromJson(realResponse, RespPlatAdBean.class);
                        if (respPlatAdBean != null && respPlatAdBean.getData() != null) {
                            ReqAdParamBean reqAdParamBean = respPlatAdBean.getData();
                            // The video request is sent with no container view and false as the
                            // last argument.
                            AdCommonUtils.sendAdRequest(reqAdParamBean, activity, activity, null, new AdCallBackListener() {
                                @Override
                                public void success(String ad) {
                                    listener.success();
                                }

                                @Override
                                public void fail(String ad) {
                                    listener.error();
                                }

                                @Override
                                public void error(String ad) {
                                    listener.error();
                                }

                                @Override
                                public void onTimeout(String ad) {
                                    listener.error();
                                }

                                @Override
                                public void close(String ad) {
                                    listener.close();
                                }
                            },false);
                        }else {
                            listener.error();
                        }
                    }else {
                        listener.error();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "getPlatformAd"+e.getMessage());
        }
    }

    /**
     * Callback for getVideoAd. success and close mirror the ad framework's events of the same
     * name, and error covers every failure and timeout path of the request and of the ad.
     */
    public interface AdListener{
        void success();
        void error();
        void close();
    }


    /**
     * Writes one banner outcome at error level under TAG with a "show: " prefix.
     */
    private static void logAdResult(String msg){
        Log.e(TAG, "show: "+msg );
    }


    /**
     * Kept in a field because the listener passed to the constructor needs the instance to call
     * splashAd.show().
     */
    private static ATSplashAd splashAd;
    /**
     * 启动页广告
     * activity
     * frameLayout 广告容器
     */
    public static void getStartAd(Activity activity,FrameLayout frameLayout){
        // Request failures, replies with a non-"0" code or without data, no-ad and load-timeout
        // callbacks, and an exception here each lead to goToMainActivity, so the launch screen
        // moves on whether or not an ad appears.
        try {
            ReqPlatAdBean reqPlatAdBean = new ReqPlatAdBean();
            //请求参数
            reqPlatAdBean.setAdType("splash");
            reqPlatAdBean.setAppId("airplane");
            reqPlatAdBean.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "huawei"));
            reqPlatAdBean.setAppCode("1.0.4");
            reqPlatAdBean.setAdsenseCode("YOUR_SPLASH_ADSENSE_CODE");
            String deviceId = String.valueOf(DeviceUuidFactory.getInstance(activity).getDeviceUuid());
            String aoid = SPUtils.getInstance().getString("app_aoid");
            if(!StringUtils.isEmpty(aoid)){
                deviceId = aoid;
            }
            reqPlatAdBean.setDeviceNo(deviceId);
            //开启请求广告网络
            RequestPlatAd.getAdsenseData(reqPlatAdBean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG, "ERROR:"+e.getMessage());
                    goToMainActivity(activity,frameLayout);
                }

                @Override
                public void onResponse(String response, int id) {
                    //解析返回数据
                    String realResponse = ResponseBaseUtils.getRealResponse(response);
                    Log.d("ad=========", "返回" + realResponse);
                    if (ResponseUtils.isSuccess(realResponse)) {
                        Gson gson = new Gson();
                        RespPlatAdBean respPlatAdBean = gson.fromJson(realResponse, RespPlatAdBean.class);
                        if (respPlatAdBean != null && respPlatAdBean.getData() != null) {
                            ReqAdParamBean reqAdParamBean = respPlatAdBean.getData();

                            if (StringUtils.equalsIgnoreCase(respPlatAdBean.getData().getAdPlatform(), "toponad")) {
                                ATSDK.init(activity, reqAdParamBean.getAdAppId(), StringUtils.isEmpty(reqAdParamBean.getRemark())? reqAdParamBean.getAdKey() : reqAdParamBean.getRemark());
                                // The callback only logs the device info it receives.
                                ATSDK.testModeDeviceInfo(activity, deviceInfo -> {
                                    Log.i(TAG, "deviceInfo: "+deviceInfo);
                                });
                                // The reply's adSetting is handed to the ATSplashAd constructor
                                // together with the reply's ad code id.
                                String adSetting = reqAdParamBean.getAdSetting();
                                // This listener sends no-ad, load-timeout and dismissal to
                                // goToMainActivity; showing or clicking the ad does not leave the
                                // screen.
                                splashAd = new ATSplashAd(activity, reqAdParamBean.getAdCodeId(), new ATSplashExListener() {
                                    @Override
                                    public void onAdLoaded(boolean isTimeout) {
                                        Log.d(TAG, "TopOn SDK onAdLoaded: "+isTimeout);
                                        // The ad is shown into the frame only when the load did
                                        // not time out.
                                        if (!isTimeout){
                                            splashAd.show(activity,frameLayout);
                                        }
                                    }

                                    @Override
                                    public void onAdLoadTimeout() {
                                        Log.d(TAG, "TopOn SDK onAdLoadTimeout: ");
                                        goToMainActivity(activity,frameLayout);
                                    }

                                    @Override
                                    public void onNoAdError(AdError adError) {
                                        Log.d(TAG, "TopOn SDK onNoAdError: "+adError.getCode() +adError.getDesc());
                                        goToMainActivity(activity,frameLayout);
                                    }

                                    @Override
                                    public void onAdShow(ATAdInfo atAdInfo) {


                                    }

                                    @Override
                                    public void onAdClick(ATAdInfo atAdInfo) {
                                        Log.d(TAG, "TopOn SDK onAdClick: ");
                                    }

                                    @Override
                                    public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                                        Log.d(TAG, "TopOn SDK onAdDismiss: ");
                                        // Dismissal hands off to MainActivity after the delay in
                                        // goToMainActivity.
                                        goToMainActivity(activity,frameLayout);
                                    }

                                    @Override
                                    public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
                                        Log.d(TAG, "TopOn SDK onDeeplinkCallback: ");
                                    }

                                    @Override
                                    public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
                                        Log.d(TAG, "TopOn SDK onDownloadConfirm: ");
                                    }
                                },5000,adSetting);
                                // loadAd only starts the request; showing waits for onAdLoaded.
                                splashAd.loadAd();

                            }else{
                                // For other platforms, the ad goes into frameLayout through
                                // AdCommonUtils, and every outcome, success included, leads to
                                // goToMainActivity. This call uses the overload without the
                                // trailing boolean.
                                AdCommonUtils.sendAdRequest(reqAdParamBean, activity, activity, frameLayout, new AdCallBackListener() {
                                    @Override
                                    public void success(String ad) {
                                        goToMainActivity(activity,frameLayout);
                                    }

                                    @Override
                                    public void fail(String ad) {
                                        goToMainActivity(activity,frameLayout);
                                    }

                                    @Override
                                    public void error(String ad) {
                                        goToMainActivity(activity,frameLayout);
                                    }

                                    @Override
                                    public void onTimeout(String ad) {
                                        goToMainActivity(activity,frameLayout);
                                    }

                                    @Override
                                    public void close(String ad) {
                                        goToMainActivity(activity,frameLayout);
                                    }
                                });
                            }
                        }else{
                            // A reply without data skips the ad and moves on, just as a non-"0"
                            // reply does below.
                            goToMainActivity(activity,frameLayout);
                        }
                    }else{
                        goToMainActivity(activity,frameLayout);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "getPlatformAd"+e.getMessage());
            goToMainActivity(activity,frameLayout);
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, so callers need a thread that has one,
     * such as the main thread. The switch waits 2000 ms, so the ad in frameLayout stays visible
     * that long, and its views are removed only after MainActivity has been started.
     */
    public static void goToMainActivity(Activity activity,FrameLayout frameLayout){
        new Handler().postDelayed(() -> {
            //先跳转，在销毁当前页
            //开启新的activity
            Intent mainIntent = new Intent(activity, MainActivity.class);
            activity.startActivity(mainIntent);
            //移除FrameLayout
            frameLayout.removeAllViews();
            //关闭当前的activity
            activity.finish();
        }, 2000);
    }
}
