/*
 * Runs as a JUnit test under Robolectric on a 400x800 dp screen with native graphics, so real
 * pixels are drawn. start calls StandIn.fresh() and builds MainActivity through setup, then
 * alternates between idling the main looper and sleeping, so that work finishing on other threads
 * is posted and handled. Once that is done, collect walks the view tree for text, and the decor
 * view is drawn into a bitmap and compressed to PNG.
 */
package com.zalmetor.app;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start, not one of the suite's tests: starts the backend stand-in, launches
 * MainActivity, lets the main looper run while answers arrive, prints the texts on screen and
 * writes target/screen.png. Run: mvn test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class Launcher {

    @Test
    public void start() throws Exception {
        StandIn.fresh();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 60 rounds of 50 ms looper time plus 50 ms of real sleep give about three seconds for
        // answers to arrive; idling alone would not wait for other threads, and sleeping alone
        // would not run the callbacks they post.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        View screen = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(screen, texts);
        System.out.println("=== On screen ===\n" + texts);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory; if target does not exist,
        // FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== Picture: target/screen.png ===");
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is not visible hides its whole subtree, so returning here skips all of its
        // children as well.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts extend TextView, so any of them holding text adds a line too.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
