// Stand-in for the framework's ReqRechageBean: asks for the VIP products.
package com.zsxf.framework.bean.req;

public class ReqRechageBean {
    private String appId;
    private String token;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
