// Stand-in for the framework's RequestGetProductInfo: fetches the VIP products.
package com.zsxf.framework.request;

import com.zaltevio.airplane.util.SfConstants;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqRechageBean;

public class RequestGetProductInfo {
    public static void getData(ReqRechageBean bean, StringCallback callback) {
        RequestBase.post(SfConstants.product_info, bean, callback);
    }
}
