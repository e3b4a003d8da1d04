/*
 * Click handler that shows the activity's huabeiLayout and hides its huabeiContentLayout, the
 * reverse of CashierPanelHideListener.
 */
package app.cashier;

import android.view.View;

import com.baijiahulian.pay.sdk.activity.CashierDeskActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class CashierPanelShowListener implements View.OnClickListener {
    public final CashierDeskActivity activity;

    public CashierPanelShowListener(CashierDeskActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        // VdsAgent is told of the click before any view changes.
        VdsAgent.onClick(this, v);
        View cashierPanel = activity.huabeiLayout;
        cashierPanel.setVisibility(View.VISIBLE);
        // Each visibility change is reported to VdsAgent right after it is applied.
        VdsAgent.onSetViewVisibility(cashierPanel, View.VISIBLE);
        View alternatePanel = activity.huabeiContentLayout;
        alternatePanel.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(alternatePanel, View.GONE);
    }
}
