// Stand-in for the framework's WXPayUtil: there is no WeChat here, so a payment answers unpaid
// with the toast "未支付".
package com.zsxf.framework.pay.wxpay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zsxf.framework.bean.RechageBean;
import com.zsxf.framework.bean.resp.RespOrderBean;

public class WXPayUtil {
    private static Context appContext;

    public static void registerApp(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void startPay(RespOrderBean order, RechageBean product) {
        Context context = appContext;
        if (context != null) {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, "未支付", Toast.LENGTH_SHORT).show());
        }
    }
}
