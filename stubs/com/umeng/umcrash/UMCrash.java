// Stand-in for Umeng's UMCrash: custom logs go to the device log instead of the crash service.
package com.umeng.umcrash;

import android.util.Log;

public class UMCrash {
    public static void generateCustomLog(String message, String type) {
        Log.e("UMCrash", message + ": " + type);
    }
}
