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

    /**
     * The carrier auth page's outcome: it ends the auth page (code 1000 opened, any other code
     * failed), and a token (1000) goes on to the login page's token callback.
     */
    @Override
    public void onAuthResult(int code, String operator, String result, long startTime, long endTime) {
        String appId = AuthManager.getInstance().appId;
        this.manager.onAuthPageResult(code, appId, 3, operator, "openLoginAuth", result, null, startTime, endTime, null, null, false, false);
        if (code == 1000) {
            app.util.MainHandler.post(new KeyResultTask(this.manager, code, result));
        }
    }
}
