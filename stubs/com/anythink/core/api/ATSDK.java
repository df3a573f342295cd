// Stand-in for TopOn's ATSDK: the ad service is not rebuilt here, so init only logs and there is
// no test device info.
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class ATSDK {
    public static void init(Context context, String appId, String appKey) {
        Log.d("ATSDK", "init " + appId);
    }

    public static void setPersonalizedAdStatus(int status) {
    }

    /** Reports an empty string: no test device info exists here. */
    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.deviceInfo(""));
    }
}
