// Stand-in for the framework's RequestPlatAd: fetches the ad setting of an ad type.
package com.zsxf.framework.request;

import com.zaltevio.airplane.util.SfConstants;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqPlatAdBean;

public class RequestPlatAd {
    public static void getAdsenseData(ReqPlatAdBean bean, StringCallback callback) {
        RequestBase.post(SfConstants.AD_CODE_LIST, bean, callback);
    }
}
