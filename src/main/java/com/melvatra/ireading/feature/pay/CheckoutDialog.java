/*
 * Shows a checkout dialog for one product that lists the full price, the reduction and the total,
 * and lets the user choose between WeChat Pay and Alipay. onViewCreated looks up every view,
 * builds the binding, stores it in an auto-cleared holder and fills in the texts. getBinding reads
 * that holder back, so it is only usable after onViewCreated has stored the binding. Tapping pay
 * reads which option is selected, logs a tracking event, passes the chosen PayType to the callback
 * given at construction and then dismisses the dialog.
 */
package com.melvatra.ireading.feature.pay;

import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.StringBuilders;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.callbacks.DialogClickListener;

import clicks.AnimClickListener;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseDialogFragment;
import com.melvatra.common.util.AutoClearedValue;
import com.melvatra.common.widget.MediumTextView;

import kotlin.Pair;
import kotlin.Unit;

import databinding.DialogCheckoutBinding;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import payment.PaymentManager;

import app.pay.DoPayCallback;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;

import tools.ViewUtils;

import androidx.viewbinding.ViewBindings;

public final class CheckoutDialog extends BaseDialogFragment {
    /**
     * Reflection handle for the binding property; index 0 is the key handed to the auto-cleared
     * holder on every get and set.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public final String productName;
    public final float price;
    public final float discountPrice;
    public final Function1<PaymentManager.PayType, Unit> payMethodCallback;
    /**
     * Owns the view binding; it is set in onViewCreated each time the view is created and read
     * through getBinding.
     */
    public final AutoClearedValue bindingDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(CheckoutDialog.class, "binding", "getBinding()Lcom/melvatra/ireading/databinding/DialogCheckoutBinding;", 0);
        $$delegatedProperties = properties;
    }

    /**
     * price is shown as the full amount and discountPrice as the total, and their difference is
     * shown as the reduction. payTypeHandler is kept as the callback that receives the chosen pay
     * type.
     */
    public CheckoutDialog(String productName, float price, float discountPrice, DoPayCallback payTypeHandler) {
        super(R.layout.dialog_checkout, 80, R.style.BottomSlideAnimation, false, 20);
        Intrinsics.checkNotNullParameter(productName, "productName");
        this.productName = productName;
        this.price = price;
        this.discountPrice = discountPrice;
        this.payMethodCallback = payTypeHandler;
        this.bindingDelegate = new AutoClearedValue(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Every view of the layout is required; the first one missing is reported after the block.
        int missingId;
        // Each step assigns missingId before its lookup, so when a view is absent the break leaves
        // missingId naming exactly that view.
        lookup:
        {
            missingId = R.id.aliPay;
            RelativeLayout aliPay = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.aliPay);
            if (aliPay == null) {
                break lookup;
            }
            missingId = R.id.couponAccount;
            TextView couponAccount = (TextView) ViewBindings.findChildViewById(view, R.id.couponAccount);
            if (couponAccount == null) {
                break lookup;
            }
            // couponText, discountPriceText, dividerLine, selectPayWay, selectPayWayRg and the
            // icon and radio views are only checked for presence; none of them is passed to the
            // binding.
            missingId = R.id.couponText;
            if (ViewBindings.findChildViewById(view, R.id.couponText) == null) {
                break lookup;
            }
            missingId = R.id.discountPriceText;
            if (ViewBindings.findChildViewById(view, R.id.discountPriceText) == null) {
                break lookup;
            }
            missingId = R.id.dividerLine;
            if (ViewBindings.findChildViewById(view, R.id.dividerLine) == null) {
                break lookup;
            }
            missingId = R.id.pay;
            MediumTextView pay = (MediumTextView) ViewBindings.findChildViewById(view, R.id.pay);
            if (pay == null) {
                break lookup;
            }
            missingId = R.id.priceText;
            TextView priceText = (TextView) ViewBindings.findChildViewById(view, R.id.priceText);
            if (priceText == null) {
                break lookup;
            }
            missingId = R.id.productNameText;
            TextView productNameText = (TextView) ViewBindings.findChildViewById(view, R.id.productNameText);
            if (productNameText == null) {
                break lookup;
            }
            missingId = R.id.productTotalPrice;
            TextView productTotalPrice = (TextView) ViewBindings.findChildViewById(view, R.id.productTotalPrice);
            if (productTotalPrice == null) {
                break lookup;
            }
            missingId = R.id.selectPayWay;
            if (ViewBindings.findChildViewById(view, R.id.selectPayWay) == null) {
                break lookup;
            }
            missingId = R.id.selectPayWayRg;
            if (ViewBindings.findChildViewById(view, R.id.selectPayWayRg) == null) {
                break lookup;
            }
            missingId = R.id.wechatPay;
            RelativeLayout wechatPay = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.wechatPay);
            if (wechatPay == null) {
                break lookup;
            }
            missingId = R.id.wxPayWayIv;
            if (ViewBindings.findChildViewById(view, R.id.wxPayWayIv) == null) {
                break lookup;
            }
            missingId = R.id.wxPayWayRb;
            if (ViewBindings.findChildViewById(view, R.id.wxPayWayRb) == null) {
                break lookup;
            }
            missingId = R.id.zfbPayWayIv;
            if (ViewBindings.findChildViewById(view, R.id.zfbPayWayIv) == null) {
                break lookup;
            }
            missingId = R.id.zfbPayWayRb;
            if (ViewBindings.findChildViewById(view, R.id.zfbPayWayRb) == null) {
                break lookup;
            }
            // Only the root and the seven views this dialog fills in or wires up go into the
            // binding.
            DialogCheckoutBinding dialogCheckoutBinding = new DialogCheckoutBinding((ConstraintLayout) view, aliPay, couponAccount, pay, priceText, productNameText, productTotalPrice, wechatPay);
            // The binding has to be stored before the getBinding calls that follow, because they
            // read it back from the holder.
            this.bindingDelegate.setValue(this, $$delegatedProperties[0], dialogCheckoutBinding);
            getBinding().productNameText.setText(this.productName);
            getBinding().priceText.setText(StringBuilders.startingWith('\uffe5').append(this.price).toString());
            // The reduction is price minus discountPrice with a leading minus sign: a price of
            // 99.0 and a discountPrice of 69.0 give a minus sign, the currency sign and 30.0.
            getBinding().couponAccount.setText(b_2.j("-\uffe5").append(this.price - this.discountPrice).toString());
            getBinding().productTotalPrice.setText(StringBuilders.startingWith('\uffe5').append(this.discountPrice).toString());
            MediumTextView mediumTextView = getBinding().pay;
            Intrinsics.checkNotNullExpressionValue(mediumTextView, "binding.pay");
            ViewUtils.setThrottledClickListener(mediumTextView, new PayClickListener(), 1);
            // WeChat Pay starts out selected, so paying without touching either row uses WeChat
            // Pay; the pay handler looks only at this view's selected state.
            getBinding().wechatPay.setSelected(true);
            getBinding().wechatPay.setOnClickListener(new AnimClickListener(15, this));
            getBinding().aliPay.setOnClickListener(new DialogClickListener(21, this));
            return;
        }
        // Reached only through a break above; the message carries the view's resource name so that
        // it can be found in the layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final DialogCheckoutBinding getBinding() {
        return (DialogCheckoutBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Click handler for the pay button, attached in onViewCreated through the throttled click
     * helper.
     */
    private final class PayClickListener extends Lambda implements Function1 {

        public PayClickListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((View) o, "it");
            // Any state other than wechatPay being selected maps to Alipay, so this one flag
            // decides the payment type.
            PaymentManager.PayType payType = getBinding().wechatPay.isSelected() ? PaymentManager.PayType.PAY_WEIXIN : PaymentManager.PayType.PAY_ALIPAY;
            // The tracked label is the Chinese name of the chosen method, taken from the same flag
            // as payType so that the two match.
            String payMethod = getBinding().wechatPay.isSelected() ? "微信支付" : "支付宝支付";
            ViewUtils.trackEvent("cashier_click_pay", MapsKt.mapOf(new Pair<>("pay_method", payMethod)));
            // The callback is invoked before the dialog is dismissed.
            payMethodCallback.invoke(payType);
            dismiss();
            return Unit.INSTANCE;
        }
    }
}
