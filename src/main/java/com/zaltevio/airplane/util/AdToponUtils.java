/*
 * Turns one TopOn splash load into StartListener events. showSplashAd stores the new ATSplashAd in
 * splashAd and starts loading, and each SDK callback passes that field on. Loaded, timed out, no
 * fill and dismissed each reach their own listener method, while show, click, deeplink and
 * download events are dropped.
 */
package com.zaltevio.airplane.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

/**
 * Shows TopOn's splash ad into a container and reports how it ended through StartListener.
 */
public class AdToponUtils {
    /**
     * Passed to ATSplashAd when the ad is built; activity is the one the ad is shown in.
     */
    private final Activity context;
    private final Activity activity;
    private final String tag;
    /**
     * The callbacks read this at call time, so after a second showSplashAd, late callbacks from
     * the first load report the newer ad.
     */
    private ATSplashAd splashAd;

    public interface StartListener {
        void onAdLoaded(ATSplashAd atSplashAd);

        void onNoAdError(ATSplashAd atSplashAd);

        void onAdLoadTimeout(ATSplashAd atSplashAd);

        void onAdDismiss(ATSplashAd atSplashAd);
    }

    public AdToponUtils(Activity context, Activity activity, String tag) {
        this.context = context;
        this.activity = activity;
        this.tag = tag;
    }

    /**
     * Loads the splash ad of adCodeId with the server's adSetting, 5000 ms at most; a loaded ad is
     * shown in container before onAdLoaded is called.
     */
    public void showSplashAd(String adCodeId, String adPosition, FrameLayout container, String adSetting, StartListener listener) {
        Log.d(tag, "showSplashAd " + adCodeId + " at " + adPosition);
        splashAd = new ATSplashAd(context, adCodeId, new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                // A load flagged as past the timeout is not shown and is reported like
                // onAdLoadTimeout.
                if (isTimeout) {
                    listener.onAdLoadTimeout(splashAd);
                } else {
                    splashAd.show(activity, container);
                    listener.onAdLoaded(splashAd);
                }
            }

            @Override
            public void onAdLoadTimeout() {
                listener.onAdLoadTimeout(splashAd);
            }

            @Override
            public void onNoAdError(AdError adError) {
                Log.d(tag, "onNoAdError: " + adError.getCode() + adError.getDesc());
                listener.onNoAdError(splashAd);
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                listener.onAdDismiss(splashAd);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        }, 5000, adSetting);
        // Runs after splashAd is assigned, so every callback finds the field set.
        splashAd.loadAd();
    }
}
