/*
 * Reads the launcher intent from the package manager, loads that activity class by name and starts
 * it with `AppTest.launch`, with the stub server from `AppTest`'s setup running. It renders the
 * window's decor view into a bitmap at the configured 360×640 dp xhdpi screen size using native
 * graphics, and writes the bitmap as a PNG. It then walks the view tree depth-first and prints
 * each visible text or field hint.
 */
package com.garsatra.tulassibroilers;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command's host part (not run by `mvn test`; README: Start): with the backend
 * stand-in up, opens the manifest's launcher activity under Robolectric, writes a screenshot to
 * target/start.png and prints the screen's visible text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull("the manifest names no launcher", launcher);
        // The class name comes from the manifest at run time, so the cast is unchecked; that is
        // why the method suppresses the warning.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        Activity activity = launch(type, launcher);
        System.out.println("backend stand-in at " + server.baseUrl());
        System.out.println("started " + type.getName());

        View root = activity.getWindow().getDecorView();
        // Finishes any drawable state transitions at once, so the screenshot shows the settled
        // state rather than a frame in the middle of an animation.
        root.jumpDrawablesToCurrentState();
        idle();
        // The bitmap takes the decor view's laid-out size; at xhdpi (a factor of 2) a 360×640 dp
        // screen is 720×1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; if `target` does not exist,
        // `FileOutputStream` throws.
        File png = new File("target/start.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // `compress` returns false if it cannot encode or write the image, which fails the
            // run.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("screenshot " + png.getAbsolutePath());
        System.out.println("--- visible text ---");
        printText(root);
    }

    private static void printText(View view) {
        // Returning here skips the whole subtree, because the children of a hidden or gone view
        // are not on screen either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Only an empty `EditText` falls back to its hint; any other `TextView` prints its
            // text, and an empty text prints nothing.
            CharSequence shown = text.getText().length() > 0 || !(view instanceof EditText) ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println((view instanceof EditText ? "[field] " : "") + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children are visited in index order, so the text prints in the order the views
                // appear in the layout tree.
                printText(group.getChildAt(i));
            }
        }
    }
}
