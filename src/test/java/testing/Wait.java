package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds, giving background threads and timers real time to work. */
public final class Wait {
    private Wait() {
    }

    public static void until(BooleanSupplier condition) throws InterruptedException {
        // At most 300 tries of 10 ms, about 3 s of real time; it returns quietly when the
        // condition still fails, so callers must check it again.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Runs whatever the awaited work posted in its last moment.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
