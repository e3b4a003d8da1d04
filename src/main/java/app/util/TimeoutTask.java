// Timeout of a phone-number pre-fetch: when the fetch is still running once the timer fires, the
// result is reported as a timeout (which also releases the in-flight flags).
package app.util;

import android.os.SystemClock;

import java.util.TimerTask;

import app.carrier.prefetch.CarrierPreFetchManager;
import app.state.SdkState;

public final class TimeoutTask extends TimerTask {
    public final String operator;
    public final int code;
    public final long uptimeMillis;
    public final long startTime;
    public final long endTime;

    public TimeoutTask(String operator, int code, long uptimeMillis, long startTime, long endTime) {
        this.operator = operator;
        this.code = code;
        this.uptimeMillis = uptimeMillis;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void run() {
        if (!SdkState.phoneInfoRunning.get()) {
            return;
        }
        long costTime = SystemClock.uptimeMillis() - this.uptimeMillis;
        String result = n3.ViewBindings.buildResult(1003, "获取手机号超时", "getPhoneInfo timeout");
        CarrierPreFetchManager.getInstance().dispatchResult(1003, this.operator, result, this.code, "1003", "timeout", costTime, this.startTime, this.endTime, false);
    }
}
