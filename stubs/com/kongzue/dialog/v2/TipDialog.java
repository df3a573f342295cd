// Stand-in for Kongzue Dialog v2's TipDialog: the tip shows as a toast; howLong 1 is the long one.
package com.kongzue.dialog.v2;

import android.content.Context;
import android.widget.Toast;

public class TipDialog {
    public static void show(Context context, String msg, int howLong, int type) {
        Toast.makeText(context, msg, howLong == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
