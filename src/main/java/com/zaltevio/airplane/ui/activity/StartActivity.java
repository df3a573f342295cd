/*
 * Gates startup on a stored agreement flag, then decides whether to show a splash ad before
 * opening MainActivity. If the flag is unset, a popup that cannot be dismissed is shown and its
 * agree callback continues; otherwise initUm runs at once. initUm asks a remote config service for
 * an ad switch; the value "0" triggers a second request for splash settings, which one SDK wrapper
 * or a generic ad helper uses to fill startSplashContainer. Every success, failure, timeout and
 * close path ends in toMain.
 */
package com.zaltevio.airplane.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.anythink.core.api.ATSDK;
import com.anythink.splashad.api.ATSplashAd;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.zaltevio.airplane.R;
import com.zaltevio.airplane.SfApp;
import com.zaltevio.airplane.base.activity.BaseActivity;
import com.zaltevio.airplane.config.InitUmConfig;
import com.zaltevio.airplane.databinding.ActivityStartBinding;
import com.zaltevio.airplane.util.AdToponUtils;
import com.zaltevio.airplane.util.DeviceUuidFactory;
import com.zaltevio.airplane.util.ResponseUtils;
import com.zaltevio.airplane.view.SfPopupAgreementCenterView;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.ad.AdCallBackListener;
import com.zsxf.framework.ad.AdCommonUtils;
import com.zsxf.framework.ad.ReqAdParamBean;
import com.zsxf.framework.bean.ConfigBean;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqConfig;
import com.zsxf.framework.bean.req.ReqPlatAdBean;
import com.zsxf.framework.bean.resp.RespPlatAdBean;
import com.zsxf.framework.request.RequestConfig;
import com.zsxf.framework.request.RequestPlatAd;
import com.zsxf.framework.util.EmptyUtils;

import okhttp3.Call;

public class StartActivity extends BaseActivity {

    private ActivityStartBinding binding;
    private SfPopupAgreementCenterView agreementPopup;
    /**
     * Holds the splash ad last reported by the SDK wrapper's callbacks; nothing else in this class
     * reads it.
     */
    private ATSplashAd splashAd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initBinding() {
        binding = (ActivityStartBinding) dataBinding;
    }

    @Override
    protected void initView() {
        showAgreementDialog();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListen() {

    }

    @Override
    protected void initStatusBarHeight() {

    }

    /**
     * 展示用户协议弹窗
     */
    private void showAgreementDialog() {
        // Read from a private preferences file; the default false makes a first launch show the
        // popup.
        SharedPreferences settings = getSharedPreferences("agree", Context.MODE_PRIVATE);
        boolean agreed = settings.getBoolean("agree", false);
        // Built even when already agreed, so the listener below always has an object; it is shown
        // only when the flag is false.
        agreementPopup = new SfPopupAgreementCenterView(this);
        if (!agreed) {
            // Back presses and outside taps are disabled, so only the popup's agree callback moves
            // the flow on.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(agreementPopup)
                    .show();
        } else {
            initUm();
        }
        // On agreeing, the popup is dismissed and the same startup path as an earlier agreement
        // runs.
        agreementPopup.setOnAgreeListen(new SfPopupAgreementCenterView.OnAgreeListen() {
            @Override
            public void dismissAndToMain() {
                agreementPopup.dismiss();
                initUm();
            }
        });
    }

    /**
     * The switch request is asynchronous, so SfApp.initConfig runs before the ad decision arrives.
     */
    private void initUm() {
        InitUmConfig.init(this);
        checkSplashAd("app.ad.switch");
        SfApp.initConfig();
    }

    /**
     * Sends app id, stored channel number, version, keyword and device number. The response sets
     * three stored switches and decides whether to request a splash ad; an error callback or
     * unsuccessful response goes straight to toMain.
     */
    private void checkSplashAd(String configKeyword) {
        try {
            ReqConfig reqConfig = new ReqConfig();
            reqConfig.setAppId("airplane");
            reqConfig.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "Umeng"));
            reqConfig.setAppCode("1.0.4");
            reqConfig.setKeyword(configKeyword);
            String deviceUuid = String.valueOf(DeviceUuidFactory.getInstance(this).getDeviceUuid());
            String deviceNo = SPUtils.getInstance().getString("app_aoid");
            // Prefers the stored "app_aoid" value and falls back to the UUID from
            // DeviceUuidFactory when that is empty.
            reqConfig.setDeviceNo(StringUtils.isEmpty(deviceNo) ? deviceUuid : deviceNo);
            RequestConfig.getData(reqConfig, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Logger.e(TAG, "ERROR:" + e.getMessage());
                    toMain();
                }

                @Override
                public void onResponse(String response, int id) {
                    // Unwraps the raw body before the success check and Gson parsing.
                    String realComment = ResponseBaseUtils.getRealResponse(response);
                    if (ResponseUtils.isSuccess(realComment)) {
                        Log.d(TAG, realComment);
                        ConfigBean bean = new Gson().fromJson(realComment, ConfigBean.class);
                        // Defaults used when the response has no data rows: switch "-1", ad type
                        // "csjad", pay "-1". Only the first data row is read, and an empty ad type
                        // also falls back to "csjad".
                        String adSwitch = "-1";
                        String adType = "csjad";
                        String payType = "-1";
                        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                            adSwitch = bean.getData().get(0).getConfigValue();
                            adType = bean.getData().get(0).getAdType();
                            payType = bean.getData().get(0).getPayType();
                            if (EmptyUtils.isEmpty(adType)) {
                                adType = "csjad";
                            }
                        }
                        // Saved even when the defaults apply, so later readers of these keys see
                        // this launch's values.
                        SPUtils.getInstance().put("app.ad.switch", adSwitch);//广告开关值
                        SPUtils.getInstance().put("app.ad.type", adType);//开屏广告来源
                        SPUtils.getInstance().put("app.pay.switch", payType);//支付开关
                        Log.d(TAG, "getAppAdSwitch result===========" + " " + adSwitch);
                        // Only the exact string "0" requests a splash ad; any other value,
                        // including the "-1" default, goes straight on.
                        if ("0".equals(adSwitch)) {
                            getPlatformAd();
                        } else {
                            toMain();
                        }
                    } else {
                        toMain();
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Requests the splash placement settings with the same app, channel, version and device
     * fields; the returned platform chooses which ad path runs.
     */
    private void getPlatformAd() {
        try {
            ReqPlatAdBean reqPlatAdBean = new ReqPlatAdBean();
            //广告位类型 splash
            reqPlatAdBean.setAdType("splash");
            //应用id
            reqPlatAdBean.setAppId("airplane");
            //广告位id
            reqPlatAdBean.setAdsenseCode("YOUR_ADSENSE_CODE");
            //渠道
            reqPlatAdBean.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "Umeng"));
            //版本
            reqPlatAdBean.setAppCode("1.0.4");
            String deviceUuid = String.valueOf(DeviceUuidFactory.getInstance(StartActivity.this).getDeviceUuid());
            String deviceNo = SPUtils.getInstance().getString("app_aoid");
            reqPlatAdBean.setDeviceNo(StringUtils.isEmpty(deviceNo) ? deviceUuid : deviceNo);
            RequestPlatAd.getAdsenseData(reqPlatAdBean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG, "ERROR:" + e.getMessage());
                    toMain();
                }

                @Override
                public void onResponse(String response, int id) {
                    String realResponse = ResponseBaseUtils.getRealResponse(response);
                    Log.d(TAG, "返回" + realResponse);
                    if (ResponseUtils.isSuccess(realResponse)) {
                        RespPlatAdBean respPlatAdBean = new Gson().fromJson(realResponse, RespPlatAdBean.class);
                        if (respPlatAdBean != null && respPlatAdBean.getData() != null) {
                            ReqAdParamBean adBean = respPlatAdBean.getData();
                            // These two flags are set on the shared params object before either ad
                            // path uses it.
                            adBean.setDownloadPopup(false); //设置是否展示下载框框
                            adBean.setReqPermission(false); //设置是否申请手机权限
                            // Platform name matched case-insensitively. The SDK is initialised
                            // with the ad app id and, as key, the remark when non-empty or else
                            // adKey.
                            if (StringUtils.equalsIgnoreCase(respPlatAdBean.getData().getAdPlatform(), "toponad")) {//自己封装topon广告
                                ATSDK.setPersonalizedAdStatus(1);
                                ATSDK.init(StartActivity.this, respPlatAdBean.getData().getAdAppId(), StringUtils.isEmpty(respPlatAdBean.getData().getRemark()) ? respPlatAdBean.getData().getAdKey() : respPlatAdBean.getData().getRemark());
                                AdToponUtils adToponUtils = new AdToponUtils(StartActivity.this, StartActivity.this, TAG);
                                // All four callbacks store the ad and call toMain, so loaded,
                                // no-ad, timeout and dismiss all continue to MainActivity.
                                adToponUtils.showSplashAd(respPlatAdBean.getData().getAdCodeId(), respPlatAdBean.getData().getAdPosition(), binding.startSplashContainer, respPlatAdBean.getData().getAdSetting(), new AdToponUtils.StartListener() {
                                    @Override
                                    public void onAdLoaded(ATSplashAd atSplashAd) {
                                        splashAd = atSplashAd;
                                        toMain();
                                    }

                                    @Override
                                    public void onNoAdError(ATSplashAd atSplashAd) {
                                        splashAd = atSplashAd;
                                        toMain();
                                    }

                                    @Override
                                    public void onAdLoadTimeout(ATSplashAd atSplashAd) {
                                        splashAd = atSplashAd;
                                        toMain();
                                    }

                                    @Override
                                    public void onAdDismiss(ATSplashAd atSplashAd) {
                                        splashAd = atSplashAd;
                                        toMain();
                                    }
                                });
                            } else {//其他广告平台
                                // Every outcome, success included, continues through toMain.
                                AdCommonUtils.sendAdRequest(adBean, StartActivity.this, StartActivity.this, binding.startSplashContainer, new AdCallBackListener() {
                                    @Override
                                    public void success(String msg) {
                                        toMain();
                                    }

                                    @Override
                                    public void fail(String msg) {
                                        toMain();
                                    }

                                    @Override
                                    public void error(String msg) {
                                        toMain();
                                    }

                                    @Override
                                    public void onTimeout(String msg) {
                                        toMain();
                                    }

                                    @Override
                                    public void close(String msg) {
                                        toMain();
                                    }
                                });
                            }
                        } else {
                            toMain();
                        }
                    } else {
                        toMain();
                    }
                }
            });
        } catch (Exception e) {
            // A failure while building or sending the request still moves on to MainActivity.
            e.printStackTrace();
            toMain();
        }
    }

    private void toMain() {
        // Clears any splash view, then waits 1500 ms before opening MainActivity.
        binding.startSplashContainer.removeAllViews();
        new Handler().postDelayed(() -> {
            toMainActivity();
        }, 1500);
    }

    private void toMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the start screen, so back from MainActivity does not return here.
        finish();
    }
}
