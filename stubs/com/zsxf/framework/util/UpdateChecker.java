// Stand-in for the framework's UpdateChecker: asks the backend for the latest version and offers a newer one.
package com.zsxf.framework.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.zaltevio.airplane.util.SfConstants;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqVersion;
import com.zsxf.framework.request.RequestBase;

import okhttp3.Call;

public class UpdateChecker {
    private final Context context;
    private final ReqVersion reqVersion;

    private UpdateChecker(Context context, ReqVersion reqVersion) {
        this.context = context;
        this.reqVersion = reqVersion;
    }

    public static UpdateChecker getInstance(Context context, ReqVersion reqVersion) {
        return new UpdateChecker(context, reqVersion);
    }

    public void checkForUpdates() {
        RequestBase.post(SfConstants.BASE_URL + "api/version/check", reqVersion, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Answer answer = new Gson().fromJson(response, Answer.class);
                    if (answer != null && "0".equals(answer.code) && answer.data != null
                            && compare(answer.data.appCode, reqVersion.getAppCode()) > 0) {
                        offer(answer.data);
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void offer(Version version) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + version.appCode)
                .setMessage(version.content)
                .setPositiveButton("立即更新", (dialog, which) -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(version.downloadUrl));
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    /** Compares dotted versions part by part as numbers, e.g. 1.0.10 > 1.0.9. */
    static int compare(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static class Answer {
        String code;
        Version data;
    }

    private static class Version {
        String appCode;
        String content;
        String downloadUrl;
    }
}
