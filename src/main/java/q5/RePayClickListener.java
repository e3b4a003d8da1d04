package q5;

import android.view.View;

import com.baijiahulian.pay.sdk.activity.CashierDeskActivity;
import com.baijiahulian.pay.sdk.fragment.PayOutTimeDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;

import app.cashier.CashierDeskCallback;

/**
 * "Pay again" of the pay-timeout dialog: closes the dialog and reloads the cashier desk for the
 * same order, which starts a new countdown.
 */
public final class RePayClickListener implements View.OnClickListener {
    public final PayOutTimeDialog dialog;

    public RePayClickListener(PayOutTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        dialog.dismissAllowingStateLoss();
        if (dialog.callback instanceof CashierDeskCallback) {
            CashierDeskActivity activity = ((CashierDeskCallback) dialog.callback).activity;
            activity.releaseCountdown();
            activity.recreate();
        }
    }
}
