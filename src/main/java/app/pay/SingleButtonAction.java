/*
 * Click handler for a one-button popup that finishes the pay activity when the first button's type
 * is "goBack"; any other type, including "close", just returns.
 */
package app.pay;

import com.melvatra.common.bean.dialog.DialogButton;
import com.melvatra.ireading.feature.pay.PayWebActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingleButtonAction extends Lambda implements Function0 {
    public final List<DialogButton> buttons;
    public final PayWebActivity activity;

    public SingleButtonAction(List<DialogButton> list, PayWebActivity payWebActivity) {
        super(0);
        this.buttons = list;
        this.activity = payWebActivity;
    }

    @Override
    public final Object invoke() {
        // Throws if the list is empty; UserLoginCallback only uses it when exactly one button was
        // parsed.
        if (Intrinsics.areEqual(this.buttons.get(0).buttonType, "goBack")) {
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
