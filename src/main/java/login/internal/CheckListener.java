/*
 * Check-manager listener that stores the shared manager and declares nothing else.
 */
package login.internal;

import app.carrier.prefetch.CheckManager;

public final class CheckListener implements CheckManager.Listener {
    public final ShanYanManager manager;

    public CheckListener(ShanYanManager manager) {
        this.manager = manager;
    }
}
