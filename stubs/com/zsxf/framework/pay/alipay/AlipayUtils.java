// Stand-in for the framework's AlipayUtils: billing is not rebuilt here, so a payment answers
// unpaid; notifyOrder reports a paid order to the backend.
package com.zsxf.framework.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zaltevio.airplane.util.SfConstants;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.RechageBean;
import com.zsxf.framework.bean.resp.RespOrderBean;
import com.zsxf.framework.request.RequestBase;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class AlipayUtils {
    private static final String TAG = "AlipayUtils";
    private final NotifyListener listener;

    public AlipayUtils(Activity activity, NotifyListener listener) {
        this.listener = listener;
    }

    public void startPay(RespOrderBean order, RechageBean product) {
        new Handler(Looper.getMainLooper()).post(() -> listener.error("未支付"));
    }

    public static void notifyOrder(String prepayid) {
        Map<String, String> body = new HashMap<>();
        body.put("prepayid", prepayid);
        RequestBase.post(SfConstants.order_notify, body, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(TAG, "notifyOrder error: " + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "notifyOrder: " + response);
            }
        });
    }
}
