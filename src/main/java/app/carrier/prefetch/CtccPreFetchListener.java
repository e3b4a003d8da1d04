/*
 * Handles the result string of a prefetch request made through the telecom account SDK's
 * ResultListener. The string is parsed as JSON, and on full success the number, prefixed access
 * code, gwAuth and an expiry time are written to SpStore before
 * CarrierPreFetchManager.onPreFetchSucceeded is called. Rejected responses and JSONException both
 * go to onPreFetchFailed. The timing values fixed at construction are passed along unchanged, with
 * elapsed time measured from startTime.
 */
package app.carrier.prefetch;

import android.os.SystemClock;

import cn.com.chinatelecom.account.api.ResultListener;

import n3.ViewBindings;
import app.util.SpStore;

import org.json.JSONException;
import org.json.JSONObject;

public final class CtccPreFetchListener implements ResultListener {
    public final CarrierPreFetchManager manager;
    public final String accessCodePrefix;
    public final String taskId;
    public final int requestType;
    /**
     * Must be a SystemClock.uptimeMillis() reading, because every callback path subtracts it from
     * that clock to get the elapsed time it reports.
     */
    public final long startTime;
    public final long networkCost;
    public final long totalCost;

    public CtccPreFetchListener(CarrierPreFetchManager manager, String accessCodePrefix, String taskId, int requestType, long startTime, long networkCost, long totalCost) {
        this.manager = manager;
        this.accessCodePrefix = accessCodePrefix;
        this.taskId = taskId;
        this.requestType = requestType;
        this.startTime = startTime;
        this.networkCost = networkCost;
        this.totalCost = totalCost;
    }

    @Override
    public final void onResult(String result) {
        try {
            if (ViewBindings.isNotEmpty(result)) {
                JSONObject paramsJson = new JSONObject(result);
                // optInt returns 0 when "result" is missing or not numeric, so a response without
                // that key still enters the success branch.
                int resultCode = paramsJson.optInt("result");
                if (resultCode == 0) {
                    JSONObject opDetectDataJSON = paramsJson.optJSONObject("data");
                    // A missing or non-object "data" is reported as failure 1023, carrying the
                    // SDK's own code as the detail code.
                    if (opDetectDataJSON == null) {
                        this.manager.onPreFetchFailed(1023, this.taskId,
                                ViewBindings.buildResult(resultCode, androidx.activity.n_2.o(result), result),
                                this.requestType, resultCode + "",
                                androidx.activity.n_2.o(result), SystemClock.uptimeMillis() - this.startTime, this.networkCost,
                                this.totalCost, false);
                    } else {
                        String resultMsg = "预取号成功";

                        String mobileStr = opDetectDataJSON.optString("number");
                        String accessCode = opDetectDataJSON.optString("accessCode");
                        String gwAuth = opDetectDataJSON.optString("gwAuth");
                        // optString yields "" for absent keys, so all three values must be present
                        // and non-empty before anything is cached.
                        if (ViewBindings.isNotEmpty(mobileStr) && ViewBindings.isNotEmpty(accessCode) && ViewBindings.isNotEmpty(gwAuth)) {
                            // cache lifetime in seconds, 600 by default
                            long preDelay = SpStore.getLong(manager.context, "ctccPreFlag", 10 * 60);
                            // Expiry is wall-clock milliseconds: with the default 600 s it is now
                            // + 600000 ms. The Cucc listener writes the same "timeend" key, so the
                            // last success sets it.
                            SpStore.putLong(manager.context, "timeend", preDelay * 1000 + System.currentTimeMillis());
                            SpStore.putString(manager.context, "ctcc_number", mobileStr);
                            // The stored access code carries accessCodePrefix in front of the SDK
                            // value.
                            SpStore.putString(manager.context, "ctcc_accessCode", accessCodePrefix + accessCode);
                            SpStore.putString(manager.context, "ctcc_gwAuth", gwAuth);
                            manager.onPreFetchSucceeded(taskId, ViewBindings.buildResult(1022, resultMsg, resultMsg), taskId, requestType, SystemClock.uptimeMillis() - startTime, networkCost, totalCost, false, resultMsg);

                        } else {
                            manager.onPreFetchFailed(1023, taskId, ViewBindings.buildResult(resultCode, androidx.activity.n_2.o(result), result), requestType, resultCode + "", androidx.activity.n_2.o(result), SystemClock.uptimeMillis() - startTime, networkCost, totalCost, false);
                        }

                    }
                } else {
                    manager.onPreFetchFailed(1023, taskId, ViewBindings.buildResult(resultCode, androidx.activity.n_2.o(result), result), requestType, resultCode + "", androidx.activity.n_2.o(result), SystemClock.uptimeMillis() - startTime, networkCost, totalCost, false);
                }

            } else {
                // An empty result still reports failure 1023, with fixed detail code "1003" in
                // place of an SDK code.
                manager.onPreFetchFailed(1023, taskId, ViewBindings.buildResult(1023, androidx.activity.n_2.o(result), result), requestType, "1003", "电信SDK未知异常", SystemClock.uptimeMillis() - startTime, networkCost, totalCost, false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Only a parse failure of the result string reaches here, and it is reported as 1014
            // with the exception's class name as the message.
            manager.onPreFetchFailed(1014, taskId, ViewBindings.buildResult(1014, e.getClass().getSimpleName(), "mOperatePreCTCC--Exception_e=" + e.toString()), requestType, "1014", e.getClass().getSimpleName(), SystemClock.uptimeMillis() - startTime, networkCost, totalCost, false);
        }
    }
}
