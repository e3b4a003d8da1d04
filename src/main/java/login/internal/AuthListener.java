package login.internal;

import app.carrier.prefetch.AuthManager;

/**
 * Registered on AuthManager by initSdk and bound to the manager it was given.
 */
public final class AuthListener implements AuthManager.Listener {
    public final ShanYanManager manager;

    public AuthListener(ShanYanManager manager) {
        this.manager = manager;
    }
}
