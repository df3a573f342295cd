// Stand-in for the framework's RespPlatAdBean: the ad setting of an ad type.
package com.zsxf.framework.bean.resp;

import com.zsxf.framework.ad.ReqAdParamBean;

public class RespPlatAdBean {
    private String code;
    private String msg;
    private ReqAdParamBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ReqAdParamBean getData() {
        return data;
    }
}
