package com.zaltevio.airplane.bean;

import java.util.List;

/**
 * One airplane of assets/data.json: name is its cover picture under assets/pic/, subList its folding
 * steps, each named by its picture.
 */
public class AirPlaneBean {
    private String name;
    private List<SubListBean> subList;

    public String getName() {
        return name;
    }

    public List<SubListBean> getSubList() {
        return subList;
    }

    public static class SubListBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
