// Stand-in for Kongzue Dialog v2's DialogSettings: the global look settings the app assigns
// (the plain dialogs of these stand-ins do not read them).
package com.kongzue.dialog.v2;

public class DialogSettings {
    public static boolean use_blur = false;
    public static int style = 0;
    public static int tip_theme = 0;
    public static int dialog_theme = 0;
}
