package com.zaltevio.airplane.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.zsxf.framework.util.PackerNg.PackerNg;

public class UmUtils {
    public static String getChannelName(Context ctxt) {
        if (null == ctxt) {
            return "test";
        }
        String mChannel = "";
        try {
            String channel = PackerNg.getChannel(ctxt);
            if (!StringUtils.isEmpty(channel)) {//本地获取为空 然后从manifest中获取渠道
                return channel;
            }
            PackageManager pm = ctxt.getPackageManager();
            if (pm != null) {
                ApplicationInfo appInfo = pm.getApplicationInfo(ctxt.getPackageName(), PackageManager.GET_META_DATA);
                if (null != appInfo && null != appInfo.metaData)
                    mChannel = appInfo.metaData.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("UmUtils error:", "=" + e.getMessage());
            e.printStackTrace();
        }
        return mChannel;
    }
}
