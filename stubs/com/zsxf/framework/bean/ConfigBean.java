// Stand-in for the framework's ConfigBean: answer of the config list; one row per matching keyword.
package com.zsxf.framework.bean;

import java.util.List;

public class ConfigBean {
    private String code;
    private String msg;
    private List<Row> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Row> getData() {
        return data;
    }

    public static class Row {
        private String configValue;
        private String adType;
        private String payType;
        private String remark;

        public String getConfigValue() {
            return configValue;
        }

        public String getAdType() {
            return adType;
        }

        public String getPayType() {
            return payType;
        }

        public String getRemark() {
            return remark;
        }
    }
}
