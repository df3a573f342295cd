/*
 * Reads feature switches from the default SPUtils preferences; each flag is on only when its
 * stored string equals "0".
 */
package com.zaltevio.airplane.config;

import com.blankj.utilcode.util.SPUtils;

public class InitAdConfig {

    /**
     * Returns the raw stored ad switch, or "-1" when nothing has been stored.
     */
    public static String getAppAdSwitch(){
        return SPUtils.getInstance().getString("app.ad.switch", "-1");
    }

    //是否显示相关的外链相关信息
    public static boolean isOpenFlag() {
        if ("0".equals(SPUtils.getInstance().getString("app.ad.switch", "-1"))) {
            return true;
        } else {
            return false;
        }
    }

    public static String getAppPaySwitch(){
        return SPUtils.getInstance().getString("app.pay.switch", "-1");
    }

    public static boolean isOpenPayFlag(){
        if ("0".equals(SPUtils.getInstance().getString("app.pay.switch", "-1"))) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isOpenGameFlag(){
        if ("0".equals(SPUtils.getInstance().getString("app.game.switch", "-1"))) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isOpenRecommendFlag() {
        // The default here is "0", unlike the other flags. With nothing stored, recommendation
        // reports true while ad, pay and game report false.
        if ("0".equals(SPUtils.getInstance().getString("app.recommend.switch", "0"))) {
            return true;
        } else {
            return false;
        }
    }
}
