// Initialisation step of the one-key sign-in wrapper: marks the wrapper ready, then lets a fetch
// that waited for it go on.
package app.carrier.prefetch;

import android.content.Context;

import app.state.SdkState;
import app.util.SpStore;

public final class InitManager {
    private static final InitManager INSTANCE = new InitManager();

    public Listener listener;
    public String appId;
    public Context context;

    public static InitManager getInstance() {
        return INSTANCE;
    }

    /**
     * Runs the initialisation once (initState 0 -> 1 -> 2) and records it. A phone-info fetch that
     * is running (it started this) continues with its request code.
     */
    public void start(long startTime, long endTime, int requestCode) {
        if (!SdkState.initState.compareAndSet(0, 1)) {
            return;
        }
        if (this.context != null) {
            SpStore.putLong(this.context, "initFlag", System.currentTimeMillis());
            SpStore.putBoolean(this.context, "isInitCache", true);
        }
        SdkState.initState.set(2);
        if (SdkState.phoneInfoRunning.get()) {
            CarrierPreFetchManager.getInstance().fetchPhoneInfo(requestCode, startTime, endTime, null);
        }
    }

    /** Bound by the sign-in manager (login/internal/ConfigListener). */
    public interface Listener {
    }
}
