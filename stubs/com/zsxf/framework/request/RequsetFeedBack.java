// Stand-in for the framework's RequsetFeedBack: stores feedback and lists the feedback of a device.
package com.zsxf.framework.request;

import com.zaltevio.airplane.util.SfConstants;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqFeedBack;
import com.zsxf.framework.bean.req.ReqFeedBackList;

public class RequsetFeedBack {
    public static void addData(ReqFeedBack bean, StringCallback callback) {
        RequestBase.post(SfConstants.feedbackAdd, bean, callback);
    }

    public static void getData(ReqFeedBackList bean, StringCallback callback) {
        RequestBase.post(SfConstants.get_feedback_list, bean, callback);
    }
}
