package com.zalmetor.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalmetor.stub.ShopServer;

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

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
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
}
