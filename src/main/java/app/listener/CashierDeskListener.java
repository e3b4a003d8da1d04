package app.listener;

/**
 * Marks the holder through which the pay SDK's dialogs reach the cashier desk they belong to.
 */
public interface CashierDeskListener {
}
