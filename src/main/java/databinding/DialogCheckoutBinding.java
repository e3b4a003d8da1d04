// View binding of layout dialog_checkout (the pay method sheet), built by CheckoutDialog from its view.
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvatra.common.widget.MediumTextView;

/**
 * A holder that does no lookup: each field is whatever view the constructor received. It has two
 * RelativeLayouts, four TextViews and one MediumTextView.
 */
public final class DialogCheckoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RelativeLayout aliPay;
    @NonNull
    public final TextView couponAccount;
    @NonNull
    public final MediumTextView pay;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView productNameText;
    @NonNull
    public final TextView productTotalPrice;
    @NonNull
    public final RelativeLayout wechatPay;

    /**
     * The annotations do not check for null at runtime, so the caller must supply every view. Both
     * RelativeLayouts are adjacent parameters of the same type, so swapping aliPay and wechatPay
     * would still compile.
     */
    public DialogCheckoutBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout aliPay, @NonNull TextView couponAccount, @NonNull MediumTextView pay, @NonNull TextView priceText, @NonNull TextView productNameText, @NonNull TextView productTotalPrice, @NonNull RelativeLayout wechatPay) {
        this.rootView = rootView;
        this.aliPay = aliPay;
        this.couponAccount = couponAccount;
        this.pay = pay;
        this.priceText = priceText;
        this.productNameText = productNameText;
        this.productTotalPrice = productTotalPrice;
        this.wechatPay = wechatPay;
    }

    /**
     * The root is private and is reached only here; this returns the ConstraintLayout given to the
     * constructor.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
