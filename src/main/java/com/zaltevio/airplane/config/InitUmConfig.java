/*
 * Starts the Umeng analytics SDK. It takes the channel from UmUtils, falling back to channelNo
 * when that is empty, saves it under app_channel_no, and initialises the SDK with automatic page
 * collection. It then requests the OAID asynchronously and stores it under app_aoid. Any exception
 * stops the remaining steps and is only logged.
 */
package com.zaltevio.airplane.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zaltevio.airplane.util.UmUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

public class InitUmConfig {

    public static String appKey = "YOUR_UMENG_APP_KEY";

    public static String channelNo = "Umeng";
    public static void init(Context context) {
        String channel = channelNo;
        try {
            String tempChannel = UmUtils.getChannelName(context);
            if (!TextUtils.isEmpty(tempChannel)) {
                channel = tempChannel;
            }

            // The channel is saved before SDK init, so it stays stored even if init throws.
            SPUtils.getInstance().put("app_channel_no", channel);
            UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);

            //设置页面收集模式
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

            UMConfigure.getOaid(context, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String oaid) {
                    // A null or empty OAID is stored as an empty string, overwriting any earlier
                    // value.
                    if (StringUtils.isEmpty(oaid)) {
                        SPUtils.getInstance().put("app_aoid", "");
                    } else {
                        SPUtils.getInstance().put("app_aoid", oaid);
                    }
                }
            });
        } catch (Exception e) {
            Log.e("友盟初始化异常", String.valueOf(e.getMessage()));
            e.printStackTrace();
        }
    }
}
