// Stand-in for the framework's PackerNg: reads the channel packed into the installed apk's zip
// comment, laid out as [channel bytes, UTF-8][length: 2 bytes little-endian]["!ZXK!"].
package com.zsxf.framework.util.PackerNg;

import android.content.Context;

import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

public class PackerNg {
    private static final byte[] MAGIC = "!ZXK!".getBytes(StandardCharsets.US_ASCII);

    /** The packed channel, or "" when there is none or the apk can't be read. */
    public static String getChannel(Context context) {
        try {
            String path = context.getApplicationInfo().sourceDir;
            if (path == null) {
                return "";
            }
            byte[] comment = readZipComment(path);
            int n = comment.length - MAGIC.length;
            if (n < 2) {
                return "";
            }
            for (int i = 0; i < MAGIC.length; i++) {
                if (comment[n + i] != MAGIC[i]) {
                    return "";
                }
            }
            int len = (comment[n - 2] & 0xff) | (comment[n - 1] & 0xff) << 8;
            if (len > n - 2) {
                return "";
            }
            return new String(comment, n - 2 - len, len, StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            return "";
        }
    }

    /** Finds the end-of-central-directory record from the end of the file and returns its comment. */
    private static byte[] readZipComment(String path) throws Exception {
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            long size = file.length();
            int tail = (int) Math.min(size, 22 + 0xffff);
            byte[] buf = new byte[tail];
            file.seek(size - tail);
            file.readFully(buf);
            for (int i = tail - 22; i >= 0; i--) {
                if (buf[i] == 0x50 && buf[i + 1] == 0x4b && buf[i + 2] == 0x05 && buf[i + 3] == 0x06) {
                    int len = (buf[i + 20] & 0xff) | (buf[i + 21] & 0xff) << 8;
                    if (i + 22 + len == tail) {
                        byte[] comment = new byte[len];
                        System.arraycopy(buf, i + 22, comment, 0, len);
                        return comment;
                    }
                }
            }
            return new byte[0];
        }
    }
}
