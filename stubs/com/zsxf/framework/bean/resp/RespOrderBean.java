// Stand-in for the framework's RespOrderBean: a placed order.
package com.zsxf.framework.bean.resp;

public class RespOrderBean {
    private String code;
    private String msg;
    private OrderData data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public OrderData getData() {
        return data;
    }

    public static class OrderData {
        private String prepayid;
        private String mwebUrl;
        private String outTradeNo;
        private String payDomain;

        public String getPrepayid() {
            return prepayid;
        }

        public String getMwebUrl() {
            return mwebUrl;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public String getPayDomain() {
            return payDomain;
        }
    }
}
