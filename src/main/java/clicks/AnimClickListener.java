// Click actions keyed by kind; kind 15: WeChat chosen in CheckoutDialog (Alipay is no longer selected).
package clicks;

import android.view.View;

import com.melvatra.ireading.feature.pay.CheckoutDialog;

/**
 * Dispatches on kind. Only 15 is handled; any other kind throws IllegalArgumentException at click
 * time, not at construction.
 */
public final class AnimClickListener implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public AnimClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 15: {
                CheckoutDialog dialog = (CheckoutDialog) target;
                // Both flags are set in one step, so the two channels are never shown selected
                // together after this click.
                dialog.getBinding().wechatPay.setSelected(true);
                dialog.getBinding().aliPay.setSelected(false);
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
