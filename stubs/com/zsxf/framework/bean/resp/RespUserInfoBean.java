// Stand-in for the framework's RespUserInfoBean: the user of a token.
package com.zsxf.framework.bean.resp;

public class RespUserInfoBean {
    private String code;
    private String msg;
    private UserInfo data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public UserInfo getData() {
        return data;
    }

    public static class UserInfo {
        private String userName;
        private String userType;
        private String endDate;
        private String avatar;

        public String getUserName() {
            return userName;
        }

        public String getUserType() {
            return userType;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
