// Stand-in for the framework's RequestLogin: signs an account in and gets its token.
package com.zsxf.framework.request;

import com.zaltevio.airplane.util.SfConstants;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqLoginBean;

public class RequestLogin {
    public static void login(ReqLoginBean bean, StringCallback callback) {
        RequestBase.post(SfConstants.login, bean, callback);
    }
}
