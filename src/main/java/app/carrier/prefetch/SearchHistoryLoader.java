// Records the outcome of each one-key sign-in call (phone info, auth page) for the wrapper's log.
package app.carrier.prefetch;

import android.content.Context;
import android.util.Log;

import app.state.SdkState;

public final class SearchHistoryLoader {
    private static final SearchHistoryLoader INSTANCE = new SearchHistoryLoader();

    public Context context;
    public String appId;
    /** The last reported outcome, as logged. */
    public String lastReport;

    public static SearchHistoryLoader getInstance() {
        return INSTANCE;
    }

    public void report(int code, String appId, int subCode, String carrierName, String apiName, String result, String extra, long startTime, long endTime, String phoneNumber, String imsi, boolean retryFlag, boolean dualSim) {
        this.lastReport = apiName + ": code=" + code + ", subCode=" + subCode + ", operator=" + carrierName + ", cost=" + (endTime - startTime) + "ms, result=" + result + ", extra=" + extra + ", retry=" + retryFlag + ", dualSim=" + dualSim;
        if (SdkState.logLevel <= Log.DEBUG) {
            Log.d("CarrierPreFetch", this.lastReport);
        }
    }
}
