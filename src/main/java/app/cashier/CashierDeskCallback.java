/*
 * Holds a CashierDeskActivity as a CashierDeskListener and adds no methods of its own.
 */
package app.cashier;

import com.baijiahulian.pay.sdk.activity.CashierDeskActivity;

import app.listener.CashierDeskListener;

public final class CashierDeskCallback implements CashierDeskListener {
	public final CashierDeskActivity activity;

	public CashierDeskCallback(CashierDeskActivity activity) {
		this.activity = activity;
	}
}
