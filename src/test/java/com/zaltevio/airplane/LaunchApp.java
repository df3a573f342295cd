/*
 * Renders the launch screen after a few seconds of startup, with any showing dialog drawn over it,
 * into a PNG file.
 */
package com.zaltevio.airplane;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.zaltevio.airplane.ui.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start: SfApp and the launcher StartActivity created as Android would, the main looper
 * run for a few seconds while the backend stand-in answers, then what shows written to
 * target/start.png. Not a test; surefire runs it only when asked with -Dtest=LaunchApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class LaunchApp {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Forty rounds of 100 ms give about 4 s of both looper time and real time; the sleep lets
        // answers from other threads arrive between idles.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        View screen = activity.getWindow().getDecorView();
        // The qualifiers give 360 by 720 dp at xhdpi (2x), so the bitmap is sized to a 720 by 1440
        // pixel screen.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog lives in its own window, so the decor view drawn above does not include it.
        if (dialog != null && dialog.isShowing()) {
            View popup = dialog.getWindow().getDecorView();
            // Dims with half-opaque black (alpha 128 of 255), then moves the origin by half the
            // size difference so the popup is drawn centered.
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            canvas.translate((bitmap.getWidth() - popup.getWidth()) / 2f, (bitmap.getHeight() - popup.getHeight()) / 2f);
            popup.draw(canvas);
        }
        // The path is relative to the working directory, and FileOutputStream throws if target
        // does not exist.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
    }
}
