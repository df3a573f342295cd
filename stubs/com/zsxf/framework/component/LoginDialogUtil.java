// Stand-in for the framework's LoginDialogUtil: a list dialog offering the given login types
// ("phone", "qq", "weixin"); the one picked calls its listener method.
package com.zsxf.framework.component;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class LoginDialogUtil {
    public interface LoginListener {
        void loginFromAccount();

        void loginFromQQ();

        void loginFromWX();
    }

    public static void showLoginDialog(Activity activity, String[] loginTypes, LoginListener listener) {
        List<String> types = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (String type : loginTypes) {
            String label = "phone".equals(type) ? "手机号登录" : "qq".equals(type) ? "QQ登录"
                    : "weixin".equals(type) ? "微信登录" : null;
            if (label != null) {
                types.add(type);
                labels.add(label);
            }
        }
        new AlertDialog.Builder(activity)
                .setTitle("登录")
                .setItems(labels.toArray(new String[0]), (dialog, which) -> {
                    String type = types.get(which);
                    if ("phone".equals(type)) {
                        listener.loginFromAccount();
                    } else if ("qq".equals(type)) {
                        listener.loginFromQQ();
                    } else {
                        listener.loginFromWX();
                    }
                })
                .show();
    }
}
