/*
 * Click handler that hides the activity's huabeiLayout and shows its huabeiContentLayout, the
 * reverse of CashierPanelShowListener.
 */
package app.cashier;

import android.view.View;

import com.baijiahulian.pay.sdk.activity.CashierDeskActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class CashierPanelHideListener implements View.OnClickListener {
    public final CashierDeskActivity activity;

    public CashierPanelHideListener(CashierDeskActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        // VdsAgent is told of the click before any view changes.
        VdsAgent.onClick(this, v);
        View cashierPanel = activity.huabeiLayout;
        cashierPanel.setVisibility(View.GONE);
        // Each visibility change is reported to VdsAgent right after it is applied.
        VdsAgent.onSetViewVisibility(cashierPanel, View.GONE);
        View alternatePanel = activity.huabeiContentLayout;
        alternatePanel.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(alternatePanel, View.VISIBLE);
    }
}
