// Stand-in for the framework's RequestConfig: fetches config rows by keyword.
package com.zsxf.framework.request;

import com.zaltevio.airplane.util.SfConstants;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqConfig;

public class RequestConfig {
    public static void getData(ReqConfig bean, StringCallback callback) {
        RequestBase.post(SfConstants.config, bean, callback);
    }
}
