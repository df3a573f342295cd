// Stand-in for PromptDialog (me.leefeng.promptlibrary): messages show as toasts, loading as a
// small non-cancelable dialog that dismiss() (or a following error / success) closes.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class PromptDialog {
    private final Activity activity;
    private AlertDialog loading;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * The duration argument is ignored here, unlike the library's PromptDialog, where it sets how
     * long the prompt view animates.
     */
    public void setViewAnimDuration(long duration) {
        // No animation here.
    }

    public void showLoading(String msg) {
        if (loading == null) {
            loading = new AlertDialog.Builder(activity).setCancelable(false).create();
        }
        loading.setMessage(msg);
        loading.show();
    }

    public void showError(String msg) {
        dismiss();
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    public void showSuccess(String msg) {
        dismiss();
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    public void showSuccessDelay(String msg, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> showSuccess(msg), delayMs);
    }

    public void dismiss() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
}
