// Stand-in for Kongzue Dialog v2's SelectDialog: an AlertDialog with an OK and a cancel button.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class SelectDialog {
    public static AlertDialog show(Context context, String title, String msg,
                                   String okText, DialogInterface.OnClickListener onOk,
                                   String cancelText, DialogInterface.OnClickListener onCancel) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(okText, onOk)
                .setNegativeButton(cancelText, onCancel)
                .show();
    }
}
