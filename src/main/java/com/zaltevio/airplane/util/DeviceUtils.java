/*
 * Reports this install to the backend each time it is called. A JSON object of four string fields
 * is posted to SfConstants.deviceAdd, and the outcome is only logged on OkHttp's callback thread,
 * with nothing returned to the caller.
 */
package com.zaltevio.airplane.util;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class DeviceUtils {
    private static final String TAG = "DeviceUtils";
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Registers this device with the backend: its install UUID, OAID, channel and app id.
     */
    public static void addDevice(Context context) {
        Map<String, String> device = new HashMap<>();
        device.put("appId", "airplane");
        // Stable per install, since DeviceUuidFactory reuses the UUID kept in preferences.
        device.put("deviceNo", String.valueOf(DeviceUuidFactory.getInstance(context).getDeviceUuid()));
        device.put("oaid", SPUtils.getInstance().getString("app_aoid"));
        // Falls back to a fixed channel name when none has been stored.
        device.put("channelNumber", SPUtils.getInstance().getString("app_channel_no", "Umeng"));
        RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), new Gson().toJson(device));
        Request request = new Request.Builder().url(SfConstants.deviceAdd).post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "addDevice: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once; it is logged, then the response is closed.
                Log.d(TAG, "addDevice: " + response.body().string());
                response.close();
            }
        });
    }
}
