/*
 * Resolves the app's distribution channel name: "test" with no Context, else the non-empty channel
 * PackerNg reads, else the UMENG_CHANNEL manifest meta-data value, with "" left when no meta-data
 * bundle exists.
 */
package com.zaltevio.airplane.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.zsxf.framework.util.PackerNg.PackerNg;

public class UmUtils {
    public static String getChannelName(Context context) {
        if (null == context) {
            return "test";
        }
        String manifestChannel = "";
        try {
            String channel = PackerNg.getChannel(context);
            if (!StringUtils.isEmpty(channel)) {//本地获取为空 然后从manifest中获取渠道
                return channel;
            }
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                // Bundle.getString returns null when the key is absent or holds a non-String such
                // as a number, and that null is returned to the caller.
                if (null != appInfo && null != appInfo.metaData)
                    manifestChannel = appInfo.metaData.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Only NameNotFoundException is caught; the method then returns the "" default.
            Log.e("UmUtils error:", "=" + e.getMessage());
            e.printStackTrace();
        }
        return manifestChannel;
    }
}
