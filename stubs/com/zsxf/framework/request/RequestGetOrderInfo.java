// Stand-in for the framework's RequestGetOrderInfo: places an order; lists past successful orders.
package com.zsxf.framework.request;

import com.zaltevio.airplane.util.SfConstants;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqOrderBean;

public class RequestGetOrderInfo {
    public static void getData(ReqOrderBean bean, StringCallback callback) {
        RequestBase.post(SfConstants.orderInfo, bean, callback);
    }

    public static void getSuccListData(ReqOrderBean bean, StringCallback callback) {
        RequestBase.post(SfConstants.BASE_URL + "api/order/succList", bean, callback);
    }
}
