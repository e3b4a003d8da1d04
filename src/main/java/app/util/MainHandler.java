// Posts work to the main thread.
package app.util;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {
    /**
     * Bound to the main looper once at class load, so any thread's post lands on the main thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainHandler() {
    }

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
