/*
 * getUrl builds a GET request for the source link and enqueues it on one shared OkHttp client; the
 * answer's first durl entry becomes the address. Every outcome, including a malformed link caught
 * before sending, goes through a main-looper Handler, so listeners always run later on the main
 * thread.
 */
package com.zaltevio.airplane.util;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Resolves the playable address of a bilibili row by asking its source link, which answers with the
 * play-url JSON {"code":0,"data":{"durl":[{"url":...}]}}. Both outcomes reach the main thread.
 */
public class BiliUtil {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface BiliListener {
        void success(String url);

        void error(String msg);
    }

    /**
     * key names the row (videoId_videoId) in the log; an unreachable link or an answer without an
     * address is an error.
     */
    public static void getUrl(String key, String sourceLink, BiliListener listener) {
        Request request;
        try {
            // OkHttp rejects a malformed or non-http link here with IllegalArgumentException,
            // before any call is made.
            request = new Request.Builder().url(sourceLink).build();
        } catch (IllegalArgumentException e) {
            mainHandler.post(() -> listener.error(key + ": " + e.getMessage()));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> listener.error(key + ": " + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // url stays null on every failure path and msg explains why. With a nonzero code
                // and no message the default stays, while {"code":-1,"message":"m"} gives the
                // error "key: m".
                String url = null;
                String msg = "no address";
                try {
                    JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    JsonObject data = json.getAsJsonObject("data");
                    if (json.get("code").getAsInt() == 0 && data != null) {
                        JsonArray durl = data.getAsJsonArray("durl");
                        // An empty durl or an entry without url throws, and the exception's
                        // message becomes the error.
                        url = durl.get(0).getAsJsonObject().get("url").getAsString();
                    } else if (json.has("message")) {
                        msg = json.get("message").getAsString();
                    }
                } catch (Exception e) {
                    msg = e.getMessage();
                } finally {
                    // Closes the response whether parsing worked or not.
                    response.close();
                }
                String result = url;
                String error = key + ": " + msg;
                mainHandler.post(() -> {
                    if (result != null) {
                        listener.success(result);
                    } else {
                        listener.error(error);
                    }
                });
            }
        });
    }
}
