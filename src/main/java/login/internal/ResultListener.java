package login.internal;

import app.carrier.prefetch.CarrierPreFetchManager;

/**
 * Registered on CarrierPreFetchManager by initSdk and bound to the manager it was given.
 */
public final class ResultListener implements CarrierPreFetchManager.Listener {
    public final ShanYanManager manager;

    public ResultListener(ShanYanManager manager) {
        this.manager = manager;
    }
}
