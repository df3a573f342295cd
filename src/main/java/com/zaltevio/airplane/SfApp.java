package com.zaltevio.airplane;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class SfApp extends Application {

    /**
     * The application context, read by SharePreferenceUtils and PlatFormAdUtil.
     */
    public static Context context;
    /**
     * The main screen; MainActivity assigns itself here.
     */
    public static Activity mainActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    /**
     * Start-up work that waits for the user's consent; StartActivity runs it once the agreement is
     * accepted.
     */
    public static void initConfig() {
        // StartActivity may start again in the same process: one adapter, not one per start.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
    }
}
