/*
 * Clears the saved uuid, resets the SDK init state to 0 and restarts init with the current uptime,
 * wall-clock time and code 1. Before that, it sets the running thread's priority to -20, the
 * highest Linux nice priority.
 */
package login.internal;

import android.os.Process;
import android.os.SystemClock;

import app.carrier.prefetch.InitManager;
import app.state.SdkState;
import app.util.SpStore;

public final class UuidResetTask implements Runnable {
    public final ShanYanManager manager;
    public final int priority;

    @Override // java.lang.Runnable
    public final void run() {
        SpStore.putString(this.manager.appContext, "uuid", "");
        SdkState.initState.set(0);
        Process.setThreadPriority(-20);
        InitManager initManager = InitManager.getInstance();
        long uptimeMillis = SystemClock.uptimeMillis();
        long currentTimeMillis = System.currentTimeMillis();
        int priority = this.priority;
        initManager.start(uptimeMillis, currentTimeMillis, priority);
    }

    public UuidResetTask(ShanYanManager manager) {
        this.manager = manager;
        this.priority = 1;
    }
}
