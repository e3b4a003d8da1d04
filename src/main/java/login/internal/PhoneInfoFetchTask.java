/*
 * Runs one phone-info request on the manager's executor. It first schedules a TimeoutTask, with a
 * delay taken from the saved getPhoneInfoTimeOut setting. It then branches on the SDK init state.
 * State 2 sends the request straight to the carrier pre-fetch manager. State 0 starts init unless
 * the saved accOff value is 1. Any other state returns with only the timeout scheduled. An accOff
 * value of 1, or any exception, ends the request with an error result through dispatchResult.
 */
package login.internal;

import android.content.Context;
import android.os.SystemClock;

import app.carrier.prefetch.CarrierPreFetchManager;
import app.carrier.prefetch.InitManager;
import app.carrier.prefetch.OperatorResolver;
import app.common.ViewBindings;
import app.state.SdkState;
import app.util.LogUtil;
import app.util.SpStore;
import app.util.TimeoutTask;

import java.util.Timer;

public final class PhoneInfoFetchTask implements Runnable {
    public final ShanYanManager manager;
    public final int code;
    public final long startTime;
    public final long endTime;
    public final String info;

    @Override // java.lang.Runnable
    public final void run() {
        try {
            int timeoutSeconds = SpStore.getInt(this.manager.appContext, "getPhoneInfoTimeOut", 4);
            OperatorResolver resolver = OperatorResolver.getInstance();
            Context context = this.manager.appContext;
            resolver.getClass();
            String operator = OperatorResolver.getOperator(context);
            // The setting is in seconds with a default of 4, so by default the timeout is 4000 ms.
            long timeout = timeoutSeconds * 1000;
            int code = this.code;
            long uptimeMillis = SystemClock.uptimeMillis();
            long startTime = this.startTime;
            long endTime = this.endTime;
            // The shared Timer lives on LogUtil and is created on first use. The task gets the
            // operator, request code, scheduling uptime and the caller's start and end times.
            if (LogUtil.timer == null) {
                LogUtil.timer = new Timer();
            }
            LogUtil.timer.schedule(new TimeoutTask(operator, code, uptimeMillis, startTime, endTime), timeout);
            int state = SdkState.initState.get();
            if (state != 0) {
                // Only states 0 and 2 go further. For example, state 1 returns here with just the
                // timeout scheduled.
                if (state != 2) {
                    return;
                }
                CarrierPreFetchManager carrierPreFetchManager = CarrierPreFetchManager.getInstance();
                int requestCode = this.code;
                String info = this.info;
                carrierPreFetchManager.fetchPhoneInfo(requestCode, this.startTime, this.endTime, info);
                return;
            }
            // In state 0, with accOff not 1 (it defaults to 0), init starts with this request's
            // times and code.
            if (1 != SpStore.getInt(this.manager.appContext, "accOff", 0)) {
                InitManager.getInstance().start(this.startTime, this.endTime, this.code);
                return;
            }
            // When accOff is 1, the request ends with code 1032 and the fixed user-disabled
            // message, and the last argument is true.
            CarrierPreFetchManager carrierPreFetchManager = CarrierPreFetchManager.getInstance();
            OperatorResolver disabledResolver = OperatorResolver.getInstance();
            Context disabledContext = this.manager.appContext;
            disabledResolver.getClass();
            carrierPreFetchManager.dispatchResult(1032, OperatorResolver.getOperator(disabledContext), ViewBindings.formatMessage(1032, "用户被禁用", "用户被禁用"), this.code, "1032", "check_error", 0L, this.startTime, this.endTime, true);
        } catch (Exception e) {
            LogUtil.trace();
            e.printStackTrace();
            int level = SdkState.logLevel;
            CarrierPreFetchManager carrierPreFetchManager = CarrierPreFetchManager.getInstance();
            OperatorResolver resolver = OperatorResolver.getInstance();
            Context context = this.manager.appContext;
            resolver.getClass();
            carrierPreFetchManager.dispatchResult(1014, OperatorResolver.getOperator(context), ViewBindings.formatMessage(1014, e.getClass().getSimpleName(), "getPhoneInfoMethod--Exception_e=" + e.toString()), this.code, "1014", e.getClass().getSimpleName(), 0L, this.startTime, this.endTime, false);
        }
    }

    public PhoneInfoFetchTask(ShanYanManager manager, int code, long startTime, long endTime, String info) {
        this.manager = manager;
        this.code = code;
        this.startTime = startTime;
        this.endTime = endTime;
        this.info = info;
    }
}
