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

    /**
     * A fetch for the auth page (request 3) opens the carrier page when a number is there, else
     * ends the auth page with the fetch's code; any other fetch is a pre-fetch for the page that
     * asked (pageCallback).
     */
    @Override
    public void onResult(int code, String operator, String result, int requestCode, String innerCode, String innerDesc, long costTime, long startTime, long endTime, boolean fromCache) {
        String appId = app.carrier.prefetch.InitManager.getInstance().appId;
        if (requestCode == 3 && code == 1022) {
            app.carrier.prefetch.AuthManager.getInstance().openAuthPage(operator, startTime, endTime);
        } else if (requestCode == 3) {
            this.manager.onAuthPageResult(code, appId, requestCode, operator, "openLoginAuth", result, innerDesc, startTime, endTime, null, null, fromCache, false);
        } else {
            ShanYanManager.sendPhoneInfo(code, requestCode, startTime, endTime, this.manager, appId, operator, "getPhoneInfo", result, innerDesc, null, null, fromCache, false);
        }
    }
}
