// Stand-in for the framework's AdCommonUtils: the ad service is not rebuilt here, so every
// request answers no fill (listener.fail("no fill") on the main thread).
package com.zsxf.framework.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdCommonUtils {
    public static void sendAdRequest(ReqAdParamBean bean, Context context, Activity activity,
                                     FrameLayout container, AdCallBackListener listener) {
        sendAdRequest(bean, context, activity, container, listener, true);
    }

    public static void sendAdRequest(ReqAdParamBean bean, Context context, Activity activity,
                                     FrameLayout container, AdCallBackListener listener, boolean isReq) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.fail("no fill"));
        }
    }
}
