// Stand-in for LoadingDialog (com.xiasuhuei321): a small dialog with the loading text; success and
// failure show their text (also as a toast) and the dialog closes shortly after.
package com.xiasuhuei321.loadingdialog.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class LoadingDialog {
    public enum Speed {
        SPEED_ONE, SPEED_TWO
    }

    private final Context context;
    private final AlertDialog dialog;
    private String loadingText = "加载中...";
    private String successText = "加载成功";
    private String failedText = "加载失败";

    public LoadingDialog(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context).setCancelable(false).create();
    }

    public LoadingDialog setLoadingText(String text) {
        loadingText = text;
        return this;
    }

    public LoadingDialog setSuccessText(String text) {
        successText = text;
        return this;
    }

    public LoadingDialog setFailedText(String text) {
        failedText = text;
        return this;
    }

    /** true: back does not close the dialog. */
    public LoadingDialog setInterceptBack(boolean intercept) {
        dialog.setCancelable(!intercept);
        return this;
    }

    public LoadingDialog setLoadSpeed(Speed speed) {
        // No animation here.
        return this;
    }

    public void show() {
        dialog.setMessage(loadingText);
        dialog.show();
    }

    public void loadSuccess() {
        finishWith(successText);
    }

    public void loadFailed() {
        finishWith(failedText);
    }

    private void finishWith(String text) {
        dialog.setMessage(text);
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        new Handler(Looper.getMainLooper()).postDelayed(this::close, 1000);
    }

    public void close() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
