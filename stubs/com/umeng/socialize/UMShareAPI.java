// Stand-in for Umeng's UMShareAPI: isInstall asks the PackageManager for the QQ / WeChat app;
// the sign-in service itself is not rebuilt, so getPlatformInfo answers onError.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static final int ACTION_GET_INFO = 2;
    private static UMShareAPI instance;
    private UMShareConfig config = new UMShareConfig();

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA media) {
        String pkg = media == SHARE_MEDIA.QQ ? "com.tencent.mobileqq" : "com.tencent.mm";
        try {
            activity.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(media, ACTION_GET_INFO, new IllegalStateException("sign-in service unavailable")));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No sign-in is ever in progress, so there is nothing to forward.
    }
}
