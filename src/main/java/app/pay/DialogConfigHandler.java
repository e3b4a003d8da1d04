/*
 * Callback that takes a loaded DialogConfig and copies its target popup list into the pay
 * activity's popups, which UserLoginCallback later searches for the payment-success popup.
 */
package app.pay;

import com.melvatra.common.bean.dialog.DialogConfig;
import com.melvatra.ireading.feature.pay.PayWebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogConfigHandler extends Lambda implements Function1 {
    public final PayWebActivity activity;

    public DialogConfigHandler(PayWebActivity payWebActivity) {
        super(1);
        this.activity = payWebActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogConfig dialogConfig2 = (DialogConfig) obj;
        if (dialogConfig2 != null) {
            PayWebActivity payWebActivity = this.activity;
            // Clear and then addAll replaces the list as a whole, while a null config leaves
            // earlier popups untouched.
            payWebActivity.popups.clear();
            payWebActivity.popups.addAll(dialogConfig2.targetPopupList);
        }
        return Unit.INSTANCE;
    }
}
