// Stand-in for the framework's SuccOrderDataBean: a page of past successful orders.
package com.zsxf.framework.bean;

import java.util.List;

public class SuccOrderDataBean {
    private String code;
    private String msg;
    private int total;
    private List<SuccOrderBean> rows;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<SuccOrderBean> getRows() {
        return rows;
    }
}
