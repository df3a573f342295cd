// Stand-in for TopOn's ATInterstitial: the ad service is not rebuilt here, so every load answers
// no fill (onInterstitialAdLoadFail on the main thread) and there is never an ad to show.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

public class ATInterstitial {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATInterstitialListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onInterstitialAdLoadFail(new AdError("4001", "no fill")));
        }
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
        // Nothing was loaded, so nothing is shown.
    }
}
