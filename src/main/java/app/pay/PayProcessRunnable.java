/*
 * Runnable that calls PayWebActivity.observeCheckout for its activity; UserLoginCallback posts it
 * with a 3-second delay when no user arrives.
 */
package app.pay;

import com.melvatra.ireading.feature.pay.PayWebActivity;

public final class PayProcessRunnable implements Runnable {
    public final PayWebActivity activity;

    public PayProcessRunnable(PayWebActivity payWebActivity) {
        this.activity = payWebActivity;
    }

    @Override
    public final void run() {
        PayWebActivity.observeCheckout(this.activity);
    }
}
