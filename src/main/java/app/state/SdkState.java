// Process-wide state of the one-key sign-in wrapper (app.carrier.prefetch, login/internal).
package app.state;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class SdkState {
    /** Log level of the wrapper; read before each log call. */
    public static int logLevel = 3;
    /** 0 not initialised, 1 initialising, 2 initialised. */
    public static final AtomicInteger initState = new AtomicInteger(0);
    /** An auth page waits for the running phone-info fetch. */
    public static final AtomicBoolean authPending = new AtomicBoolean(false);
    /** A phone-info fetch is running. */
    public static final AtomicBoolean phoneInfoRunning = new AtomicBoolean(false);
    /** A token request is running. */
    public static final AtomicBoolean tokenRunning = new AtomicBoolean(false);
    public static boolean oaidEnabled = true;

    private SdkState() {
    }
}
