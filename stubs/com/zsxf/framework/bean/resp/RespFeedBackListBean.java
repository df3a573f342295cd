// Stand-in for the framework's RespFeedBackListBean: a page of a device's feedback; total is a string.
package com.zsxf.framework.bean.resp;

import com.zsxf.framework.bean.FeedBackBean;
import java.util.List;

public class RespFeedBackListBean {
    private String code;
    private String msg;
    private String total;
    private List<FeedBackBean> rows;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTotal() {
        return total;
    }

    public List<FeedBackBean> getRows() {
        return rows;
    }
}
