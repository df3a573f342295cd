// Stand-in for the framework's SuccOrderBean: one past successful order.
package com.zsxf.framework.bean;

public class SuccOrderBean {
    private String userName;
    private String times;
    private String name;
    private String avatar;

    public String getUserName() {
        return userName;
    }

    public String getTimes() {
        return times;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
