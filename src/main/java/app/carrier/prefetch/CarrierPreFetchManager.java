// Pre-fetch of the masked phone number for one-key sign-in. The carrier SDKs are stand-ins here
// (stubs/) that hold no number, so every fetch ends in a failure result and the app falls back to
// phone + code login.
package app.carrier.prefetch;

import android.content.Context;
import android.util.Log;

import com.cmic.gen.sdk.auth.GenAuthnHelper;

import app.state.SdkState;
import app.util.SpStore;
import n3.ViewBindings;

public final class CarrierPreFetchManager {
    private static final CarrierPreFetchManager INSTANCE = new CarrierPreFetchManager();

    public Listener listener;
    public Context context;
    public GenAuthnHelper authnHelper;
    public int mode;

    public static CarrierPreFetchManager getInstance() {
        return INSTANCE;
    }

    /**
     * Uses a number cached by an earlier pre-fetch while it has not expired ("timeend"), else asks
     * the operator's SDK, which has none here.
     */
    public void fetchPhoneInfo(int requestCode, long startTime, long endTime, String info) {
        String operator = OperatorResolver.getOperator(this.context);
        long now = System.currentTimeMillis();
        if (this.context != null && SpStore.getLong(this.context, "timeend", 0L) > now) {
            String number = "CTCC".equals(operator) ? SpStore.getString(this.context, "ctcc_number", "") : SpStore.getString(this.context, "cucc_fakeMobile", "");
            if (ViewBindings.isNotEmpty(number)) {
                onPreFetchSucceeded(operator, ViewBindings.buildResult(1022, "预取号成功", "预取号成功"), operator, requestCode, 0L, startTime, endTime, true, number);
                return;
            }
        }
        onPreFetchFailed(1023, operator, ViewBindings.buildResult(1023, "运营商SDK不可用", "no carrier SDK"), requestCode, "1023", "运营商SDK不可用", 0L, startTime, endTime, false);
    }

    /** Called by the carrier listeners (CtccPreFetchListener, CuccPreFetchListener) on success. */
    public void onPreFetchSucceeded(String operator, String result, String taskId, int requestCode, long costTime, long startTime, long endTime, boolean fromCache, String message) {
        dispatchResult(1022, operator, result, requestCode, "1022", message, costTime, startTime, endTime, fromCache);
    }

    /** Called by the carrier listeners on failure. */
    public void onPreFetchFailed(int code, String operator, String result, int requestCode, String innerCode, String innerDesc, long costTime, long startTime, long endTime, boolean fromCache) {
        dispatchResult(code, operator, result, requestCode, innerCode, innerDesc, costTime, startTime, endTime, fromCache);
    }

    /**
     * Ends the running fetch: releases the in-flight flags so a new fetch can start, logs the
     * outcome and hands it to the listener.
     */
    public void dispatchResult(int code, String operator, String result, int requestCode, String innerCode, String innerDesc, long costTime, long startTime, long endTime, boolean fromCache) {
        SdkState.phoneInfoRunning.set(false);
        SdkState.authPending.set(false);
        if (SdkState.logLevel <= Log.DEBUG) {
            Log.d("CarrierPreFetch", "code=" + code + ", operator=" + operator + ", request=" + requestCode + ", inner=" + innerCode + " " + innerDesc + ", result=" + result);
        }
        Listener target = this.listener;
        if (target != null) {
            target.onResult(code, operator, result, requestCode, innerCode, innerDesc, costTime, startTime, endTime, fromCache);
        }
    }

    /** Bound by the sign-in manager (login/internal/ResultListener), which forwards the result. */
    public interface Listener {
        default void onResult(int code, String operator, String result, int requestCode, String innerCode, String innerDesc, long costTime, long startTime, long endTime, boolean fromCache) {
        }
    }
}
