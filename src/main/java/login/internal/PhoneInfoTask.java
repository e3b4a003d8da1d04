/*
 * Delivers a phone-info result to the page callback; ShanYanManager.sendPhoneInfo posts it to the
 * main thread. If the callback is still set, it gets the code and result first. The outcome is
 * then logged and the callback cleared so it fires only once. Finally all request details go to
 * the history loader's report.
 */
package login.internal;

import android.util.Log;

import app.callback.PhoneInfoCallback;
import app.carrier.prefetch.SearchHistoryLoader;
import app.widget.WidgetHolder;

import kl.a_2;

public final class PhoneInfoTask implements Runnable {
    public final ShanYanManager manager;
    public final int code;
    public final String result;
    public final String appId;
    public final int subCode;
    public final String carrierName;
    public final String apiName;
    public final String extra;
    public final long startTime;
    public final long endTime;
    public final String phoneNumber;
    public final String imsi;
    public final boolean retryFlag;
    public final boolean dualSim;

    @Override // java.lang.Runnable
    public final void run() {
        PhoneInfoCallback callback = this.manager.pageCallback;
        // With no callback, nothing is logged or reported, so a result that arrives after an
        // earlier delivery is dropped.
        if (callback != null) {
            int code = this.code;
            String result = this.result;
            callback.onResult(code, result);
            WidgetHolder.Companion companion = WidgetHolder.Companion;
            String message = "getPhoneInfo, code: " + code + ", result: " + result;
            boolean loggable = false;
            try {
                loggable = Log.isLoggable("ShanYanManager", 3);
            } catch (Exception ignored) {
            }
            if (loggable) {
                a_2.a.getClass();
                for (a_2.c_2 logSink : a_2.c) {
                    logSink.a.set("ShanYanManager");
                }
                a_2.a.c(3, message);
            }
            // The callback is cleared before reporting, so a second task posted for the same
            // request finds null and returns.
            this.manager.pageCallback = null;
            // Every constructor argument except the manager goes to report, with the code first.
            SearchHistoryLoader.getInstance().report(this.code, this.appId, this.subCode, this.carrierName, this.apiName, this.result, this.extra, this.startTime, this.endTime, this.phoneNumber, this.imsi, this.retryFlag, this.dualSim);
        }
    }

    public PhoneInfoTask(int code, int subCode, long startTime, long endTime, ShanYanManager manager, String result, String appId, String carrierName, String apiName, String extra, String phoneNumber, String imsi, boolean retryFlag, boolean dualSim) {
        this.manager = manager;
        this.code = code;
        this.result = result;
        this.appId = appId;
        this.subCode = subCode;
        this.carrierName = carrierName;
        this.apiName = apiName;
        this.extra = extra;
        this.startTime = startTime;
        this.endTime = endTime;
        this.phoneNumber = phoneNumber;
        this.imsi = imsi;
        this.retryFlag = retryFlag;
        this.dualSim = dualSim;
    }
}
