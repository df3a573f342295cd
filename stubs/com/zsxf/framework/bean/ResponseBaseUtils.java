// Stand-in for the framework's ResponseBaseUtils: the backend stand-in sends plain JSON, so nothing is unwrapped.
package com.zsxf.framework.bean;

import com.google.gson.Gson;

public class ResponseBaseUtils {

    public static String getRealResponse(String response) {
        return response;
    }

    /** True for JSON whose code is "0"; false for empty or malformed text. */
    public static boolean isSuccess(String response) {
        try {
            RespCommon resp = new Gson().fromJson(response, RespCommon.class);
            return resp != null && "0".equals(resp.getCode());
        } catch (RuntimeException e) {
            return false;
        }
    }
}
