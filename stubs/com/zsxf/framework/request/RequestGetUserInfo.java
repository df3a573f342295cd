// Stand-in for the framework's RequestGetUserInfo: fetches the user of a token.
package com.zsxf.framework.request;

import com.zaltevio.airplane.util.SfConstants;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqUser;

public class RequestGetUserInfo {
    public static void getUserInfo(ReqUser bean, StringCallback callback) {
        RequestBase.post(SfConstants.user_info, bean, callback);
    }
}
