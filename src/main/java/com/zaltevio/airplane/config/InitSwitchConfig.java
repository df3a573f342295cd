/*
 * Writes and reads the ad and pay switches through SharePreferenceUtils under the keys
 * app.ad.switch and app.pay.switch. A flag counts as open only when the stored string is "0", and
 * a missing value defaults to "-1", which means closed.
 */
package com.zaltevio.airplane.config;

import com.zaltevio.airplane.util.SharePreferenceUtils;

public class InitSwitchConfig {

    //广告开关状态
    public static final String AD_OPEN = "0";
    //优惠券开状态
    public static final String COUPON_OPEN = "0";
    //收银台状态
    public static final String PAY_OPEN = "0";

    //设置广告相关展示状态
    public static void setAdFlag(String flag) {
        SharePreferenceUtils.putString("app.ad.switch", flag);
    }

    //是否显示相关的外链相关信息
    public static boolean isOpenAdFlag() {
        if (AD_OPEN.equals(SharePreferenceUtils.getString("app.ad.switch", "-1"))) {
            return true;
        } else {
            return false;
        }
    }

    //设置支付相关展示状态
    public static void setPayFlag(String flag) {
        SharePreferenceUtils.putString("app.pay.switch", flag);
    }

    //是否显示相关的支付相关信息
    public static boolean isOpenPayFlag() {
        // Compares against the literal "0", which equals PAY_OPEN.
        if ("0".equals(SharePreferenceUtils.getString("app.pay.switch", "-1"))) {
            return true;
        } else {
            return false;
        }
    }
}
