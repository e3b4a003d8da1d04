/*
 * Handles the result of a prefetch request made through the unikuwei shield SDK's ResultListener.
 * The outer JSON carries resultCode, resultMsg and a resultData string, which is parsed again as
 * JSON. Success needs code 0 plus a non-empty mobile and accessCode. It then caches them with an
 * expiry time and reports success to CarrierPreFetchManager. Every other outcome reports failure
 * 1023, and any exception reports 1014.
 */
package app.carrier.prefetch;

import android.os.SystemClock;

import com.unikuwei.mianmi.account.shield.ResultListener;

import n3.ViewBindings;
import app.util.SpStore;

import org.json.JSONObject;

public final class CuccPreFetchListener implements ResultListener {
    public final CarrierPreFetchManager manager;
    public final String accessCodePrefix;
    public final String taskId;
    public final int requestType;
    public final long startTime;
    public final long networkCost;
    public final long totalCost;

    public CuccPreFetchListener(CarrierPreFetchManager manager, String accessCodePrefix, String taskId, int requestType, long startTime, long networkCost, long totalCost) {
        this.manager = manager;
        this.accessCodePrefix = accessCodePrefix;
        this.taskId = taskId;
        this.requestType = requestType;
        this.startTime = startTime;
        this.networkCost = networkCost;
        this.totalCost = totalCost;
    }

    @Override
    public final void onResult(String s) {
        try {
            JSONObject paramsJson = new JSONObject(s);
            // A missing or non-numeric "resultCode" reads as 0 and so is handled as success.
            int resultCode = paramsJson.optInt("resultCode");
            String resultData = paramsJson.optString("resultData");
            String resultMsg = paramsJson.optString("resultMsg");
            if (resultCode == 0) {
                if (ViewBindings.isNotEmpty(resultData)) {
                    // resultData is a JSON string, not an object, so it needs a second parse. A
                    // malformed value throws and ends in the 1014 path.
                    JSONObject opDetectDataJSON = new JSONObject(resultData);
                    String fakeMobile = opDetectDataJSON.optString("mobile");
                    String accessCode = opDetectDataJSON.optString("accessCode");
                    if (ViewBindings.isNotEmpty(fakeMobile) && ViewBindings.isNotEmpty(accessCode)) {
                        // cache lifetime in seconds, 1800 by default
                        long preDelay = SpStore.getLong(manager.context, "cuccPreFlag", 30 * 60);

                        // The default of 1800 s gives an expiry of now + 1800000 ms. It shares the
                        // "timeend" key with the Ctcc listener.
                        SpStore.putLong(manager.context, "timeend", preDelay * 1000 + System.currentTimeMillis());
                        SpStore.putString(manager.context, "cucc_fakeMobile", fakeMobile);
                        SpStore.putString(manager.context, "cucc_accessCode", accessCodePrefix + accessCode);
                        manager.onPreFetchSucceeded(taskId, ViewBindings.buildResult(1022, resultMsg, "预取号成功"), taskId, requestType, SystemClock.uptimeMillis() - startTime, networkCost, totalCost, false, resultMsg);
                        // The return keeps the failure report below from also being sent.
                        return;
                    }

                    // Code 0 without both mobile and accessCode is reported as failure 1023 with
                    // the SDK's message.
                    manager.onPreFetchFailed(1023, taskId, ViewBindings.buildResult(resultCode, resultMsg, s), requestType, resultCode + "", resultMsg, SystemClock.uptimeMillis() - startTime, networkCost, totalCost, false);
                    return;
                }

                manager.onPreFetchFailed(1023, taskId, ViewBindings.buildResult(resultCode, resultMsg, s), requestType, resultCode + "", resultMsg, SystemClock.uptimeMillis() - startTime, networkCost, totalCost, false);
            } else {
                // A non-zero SDK code is passed through as the detail code beside the fixed 1023.
                manager.onPreFetchFailed(1023, taskId, ViewBindings.buildResult(resultCode, resultMsg, s), requestType, resultCode + "", resultMsg, SystemClock.uptimeMillis() - startTime, networkCost, totalCost, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike the Ctcc listener, every Exception is caught here, including runtime errors
            // from the callback body.
            manager.onPreFetchFailed(1014, taskId, ViewBindings.buildResult(1014, e.getClass().getSimpleName(), "mOperatePreCUCC--Exception_e=" + e.toString()), requestType, "1014", e.getClass().getSimpleName(), SystemClock.uptimeMillis() - startTime, networkCost, totalCost, false);
        }
    }
}
