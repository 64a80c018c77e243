package com.zalmetor.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalmetor.stub.ShopServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test helper: the backend stand-in with its data as shipped, and waiting for its answers. */
public final class StandIn {
    private StandIn() {
    }

    /** Starts the stand-in once per JVM and puts its data back as the data file has it. */
    public static ShopServer fresh() throws Exception {
        ShopServer server = ShopServer.startShared();
        server.reset();
        return server;
    }

    /** Runs the main looper (its clock too) until the condition holds, failing after ten seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Scrolls the list to its end, which asks its refresh layout for the next page. */
    public static void scrollToEnd(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.scrollBy(0, 100_000);
    }

    /** Clicks and lets the main looper run, which also re-arms ButterKnife's click debouncing. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
