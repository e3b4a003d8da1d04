/*
 * Click handler for the pay-timeout dialog's cancel button. It reports the click to the analytics
 * agent and dismisses the dialog. When the dialog's callback is a CashierDeskCallback, it passes a
 * null result to that callback's activity.
 */
package q5;

import android.view.View;

import com.baijiahulian.pay.sdk.activity.CashierDeskActivity;
import com.baijiahulian.pay.sdk.fragment.PayOutTimeDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;

import app.cashier.CashierDeskCallback;

/**
 * "Cancel" of the pay-timeout dialog: closes the dialog and leaves the cashier desk.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final PayOutTimeDialog dialog;

    public CancelClickListener(PayOutTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The dialog is dismissed even if its host has already saved its state, so a tap arriving
        // late still closes it.
        dialog.dismissAllowingStateLoss();
        // Any other kind of callback gets only the dismissal and no result.
        if (dialog.callback instanceof CashierDeskCallback) {
            CashierDeskActivity activity = ((CashierDeskCallback) dialog.callback).activity;
            activity.handleResult(null);
        }
    }
}
