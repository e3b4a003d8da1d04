/*
 * Init-manager listener that stores the shared manager and declares nothing else.
 */
package login.internal;

import app.carrier.prefetch.InitManager;

public final class ConfigListener implements InitManager.Listener {
    public final ShanYanManager manager;

    public ConfigListener(ShanYanManager manager) {
        this.manager = manager;
    }
}
