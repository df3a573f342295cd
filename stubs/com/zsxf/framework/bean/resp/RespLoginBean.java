// Stand-in for the framework's RespLoginBean: answer of a login; data is the token.
package com.zsxf.framework.bean.resp;

public class RespLoginBean {
    private String code;
    private String msg;
    private String data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
