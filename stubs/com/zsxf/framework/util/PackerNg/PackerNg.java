// Stand-in for the framework's PackerNg: the channel is the comment packed into the installed apk's
// zip; none is packed here.
package com.zsxf.framework.util.PackerNg;

import android.content.Context;

import java.util.zip.ZipFile;

public class PackerNg {

    /** The packed channel, or "" when there is none or the apk can't be read. */
    public static String getChannel(Context context) {
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            String comment = apk.getComment();
            return comment == null ? "" : comment.trim();
        } catch (Exception e) {
            return "";
        }
    }
}
