/*
 * Launches the app under Robolectric with native graphics, starting at SplashScreenActivity and
 * following each activity the current screen starts, up to five hops. For the screen it ends on,
 * it prints every visible text and writes a PNG picture of the window. The server from TestBackend
 * is started and wired in first, so the app's calls during the hops reach it.
 */
package com.app.baba;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.baba.activities.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): runs the app as its host would, under Robolectric, against the backend
 * stand-in: MyApplication from the manifest, then the launcher, following the app's own routing to
 * the screen it lands on; prints that screen's visible texts and writes a picture of it to
 * target/start/screen.png. Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // TestBackend.get() starts the server if needed and points the app's base URLs at it
        // before the splash screen is built.
        System.out.println("backend stand-in at " + TestBackend.get().baseUrl());
        Activity screen = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Five hops bound the walk, so a chain of screens that keep starting one another still
        // ends.
        for (int hop = 0; hop < 5; hop++) {
            Intent next = null;
            // Each hop waits up to 100 polls of 50 ms (about 5 seconds). It runs the main looper
            // every time so that posted work and network callbacks can start the next screen.
            for (int i = 0; i < 100 && next == null; i++) {
                ShadowLooper.idleMainLooper();
                next = Shadows.shadowOf(screen).getNextStartedActivity();
                if (next == null) Thread.sleep(50);
            }
            // The walk stops when nothing was started or the intent names no component class,
            // since there is then no activity class to build.
            if (next == null || next.getComponent() == null) break;
            System.out.println("-> " + next.getComponent().getShortClassName());
            // The started intent is passed to the new activity so it gets the same extras the app
            // sent.
            screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        ShadowLooper.idleMainLooper();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        View root = screen.getWindow().getDecorView();
        printTexts(root);
        File out = new File("target/start/screen.png");
        out.getParentFile().mkdirs();
        // Bitmap.createBitmap rejects a zero width or height, so a window that was never laid out
        // still yields a 1x1 picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Picture: " + out.getAbsolutePath());
    }

    /**
     * Walks the view tree depth first. A view that is not VISIBLE is skipped together with all its
     * children, and texts that are blank after trimming are not printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty EditText fields show their hint and are marked "[field]"; any other TextView
            // prints its text even when empty, which the blank check then drops.
            CharSequence shown = text.getText().length() > 0 || !(view instanceof EditText) ? text.getText() : text.getHint();
            if (shown != null && shown.toString().trim().length() > 0) {
                System.out.println("  " + (view instanceof EditText ? "[field] " : "") + shown.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
