/*
 * Click handler for the first button of a one- or two-button popup. It reads
 * buttons[0].buttonType, finishing the pay activity on "goBack" and sending a
 * "continue_purchase_button" event on "close" when tracking is enabled.
 */
package app.pay;

import com.melvatra.common.bean.dialog.DialogButton;
import com.melvatra.ireading.feature.pay.PayWebActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracking.EventTracker;

public final class FirstDialogButtonAction extends Lambda implements Function0 {
    public final List<DialogButton> buttons;
    public final PayWebActivity activity;
    public final boolean trackOnClose;

    public FirstDialogButtonAction(List<DialogButton> list, PayWebActivity payWebActivity, boolean z10) {
        super(0);
        this.buttons = list;
        this.activity = payWebActivity;
        this.trackOnClose = z10;
    }

    @Override
    public final Object invoke() {
        // The list must hold at least one button, or get(0) throws; other button types do nothing.
        if (Intrinsics.areEqual(this.buttons.get(0).buttonType, "goBack")) {
            this.activity.finish();
        }
        // UserLoginCallback builds this with trackOnClose false, so on that path "close" sends no
        // event.
        if (Intrinsics.areEqual(this.buttons.get(0).buttonType, "close") && this.trackOnClose) {
            EventTracker.track("continue_purchase_button", MapsKt.emptyMap());
        }
        return Unit.INSTANCE;
    }
}
