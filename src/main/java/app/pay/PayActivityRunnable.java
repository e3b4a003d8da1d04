/*
 * Runnable that asks the held pay activity to query its order status each time it runs.
 */
package app.pay;

import com.melvatra.ireading.feature.pay.PayWebActivity;

public final class PayActivityRunnable implements Runnable {
    public final PayWebActivity activity;

    public PayActivityRunnable(PayWebActivity payWebActivity) {
        this.activity = payWebActivity;
    }

    @Override
    public final void run() {
        this.activity.queryOrderStatus();
    }
}
