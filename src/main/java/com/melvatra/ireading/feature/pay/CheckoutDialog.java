package com.melvatra.ireading.feature.pay;

import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.d_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.callbacks.DialogClickListener;

import clicks.AnimClickListener;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseDialogFragment;
import com.melvatra.common.util.AutoClearedValue;
import com.melvatra.common.widget.MediumTextView;

import core.KeyValue;
import core.UnitValue;

import databinding.DialogCheckoutBinding;

import delegates.BindingDelegates;

import functions.SingleArgFunction;

import payment.PaymentManager;

import purchase.PayTypeHandler;

import reflection.DelegatedProperty;

import runtime.Checks;
import runtime.LambdaBase;
import runtime.PropertyRef;

import tools.ViewUtils;

import views.ViewLookup;

/**
 * Bottom dialog that shows the product's name, full price, coupon amount and amount to pay, then
 * hands the chosen pay type to payMethodCallback.
 */
public final class CheckoutDialog extends BaseDialogFragment {
    public static final DelegatedProperty<Object>[] $$delegatedProperties;
    public final String productName;
    public final float price;
    public final float discountPrice;
    public final SingleArgFunction<PaymentManager.PayType, UnitValue> payMethodCallback;
    public final AutoClearedValue bindingDelegate;

    static {
        DelegatedProperty[] properties = new DelegatedProperty[1];
        properties[0] = new PropertyRef(CheckoutDialog.class, "getBinding()Lcom/melvatra/ireading/databinding/DialogCheckoutBinding;");
        $$delegatedProperties = properties;
    }

    /**
     * Only productName is null-checked; the two prices are shown as given, with nothing checking
     * that discountPrice is at most price.
     */
    public CheckoutDialog(String productName, float price, float discountPrice, PayTypeHandler payTypeHandler) {
        super(R.layout.dialog_checkout, 80, R.style.BottomSlideAnimation, false, 20);
        Checks.checkParameterNotNull(productName, "productName");
        this.productName = productName;
        this.price = price;
        this.discountPrice = discountPrice;
        this.payMethodCallback = payTypeHandler;
        this.bindingDelegate = BindingDelegates.viewBinding(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameterNotNull(view, "view");
        // Every view of the layout is required; the first one missing is reported after the block.
        int missingId;
        lookup:
        {
            missingId = R.id.aliPay;
            RelativeLayout aliPay = (RelativeLayout) ViewLookup.findChild(R.id.aliPay, view);
            if (aliPay == null) {
                break lookup;
            }
            missingId = R.id.couponAccount;
            TextView couponAccount = (TextView) ViewLookup.findChild(R.id.couponAccount, view);
            if (couponAccount == null) {
                break lookup;
            }
            missingId = R.id.couponText;
            if (ViewLookup.findChild(R.id.couponText, view) == null) {
                break lookup;
            }
            missingId = R.id.discountPriceText;
            if (ViewLookup.findChild(R.id.discountPriceText, view) == null) {
                break lookup;
            }
            missingId = R.id.dividerLine;
            if (ViewLookup.findChild(R.id.dividerLine, view) == null) {
                break lookup;
            }
            missingId = R.id.pay;
            MediumTextView pay = (MediumTextView) ViewLookup.findChild(R.id.pay, view);
            if (pay == null) {
                break lookup;
            }
            missingId = R.id.priceText;
            TextView priceText = (TextView) ViewLookup.findChild(R.id.priceText, view);
            if (priceText == null) {
                break lookup;
            }
            missingId = R.id.productNameText;
            TextView productNameText = (TextView) ViewLookup.findChild(R.id.productNameText, view);
            if (productNameText == null) {
                break lookup;
            }
            missingId = R.id.productTotalPrice;
            TextView productTotalPrice = (TextView) ViewLookup.findChild(R.id.productTotalPrice, view);
            if (productTotalPrice == null) {
                break lookup;
            }
            missingId = R.id.selectPayWay;
            if (ViewLookup.findChild(R.id.selectPayWay, view) == null) {
                break lookup;
            }
            missingId = R.id.selectPayWayRg;
            if (ViewLookup.findChild(R.id.selectPayWayRg, view) == null) {
                break lookup;
            }
            missingId = R.id.wechatPay;
            RelativeLayout wechatPay = (RelativeLayout) ViewLookup.findChild(R.id.wechatPay, view);
            if (wechatPay == null) {
                break lookup;
            }
            missingId = R.id.wxPayWayIv;
            if (ViewLookup.findChild(R.id.wxPayWayIv, view) == null) {
                break lookup;
            }
            missingId = R.id.wxPayWayRb;
            if (ViewLookup.findChild(R.id.wxPayWayRb, view) == null) {
                break lookup;
            }
            missingId = R.id.zfbPayWayIv;
            if (ViewLookup.findChild(R.id.zfbPayWayIv, view) == null) {
                break lookup;
            }
            missingId = R.id.zfbPayWayRb;
            if (ViewLookup.findChild(R.id.zfbPayWayRb, view) == null) {
                break lookup;
            }
            // Only eight of the views are kept in the binding; the rest are checked for presence
            // and then dropped.
            DialogCheckoutBinding dialogCheckoutBinding = new DialogCheckoutBinding((ConstraintLayout) view, aliPay, couponAccount, pay, priceText, productNameText, productTotalPrice, wechatPay);
            // Every getBinding() call below reads this stored value, so this line has to come
            // first.
            this.bindingDelegate.setValue(this, $$delegatedProperties[0], dialogCheckoutBinding);
            getBinding().productNameText.setText(this.productName);
            getBinding().priceText.setText(d_2.f('\uffe5').append(this.price).toString());
            // The coupon line is the difference of the two prices. For example, price 99.0 and
            // discountPrice 69.0 show "-￥30.0".
            getBinding().couponAccount.setText(b_2.j("-\uffe5").append(this.price - this.discountPrice).toString());
            getBinding().productTotalPrice.setText(d_2.f('\uffe5').append(this.discountPrice).toString());
            MediumTextView mediumTextView = getBinding().pay;
            Checks.checkValueNotNull(mediumTextView, "binding.pay");
            ViewUtils.setThrottledClickListener(mediumTextView, new PayClickListener(), 1);
            // WeChat starts selected, so a user who taps pay without choosing gets WeChat.
            getBinding().wechatPay.setSelected(true);
            getBinding().wechatPay.setOnClickListener(new AnimClickListener(15, this));
            getBinding().aliPay.setOnClickListener(new DialogClickListener(21, this));
            return;
        }
        // This is reached only through a break, and missingId then holds the id of the first
        // missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final DialogCheckoutBinding getBinding() {
        return (DialogCheckoutBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Reads the selection when pay is tapped. WeChat is used only if wechatPay is selected; any
     * other state means Alipay.
     */
    private final class PayClickListener extends LambdaBase implements SingleArgFunction {

        public PayClickListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            Checks.checkParameterNotNull((View) o, "it");
            PaymentManager.PayType payType = getBinding().wechatPay.isSelected() ? PaymentManager.PayType.PAY_WEIXIN : PaymentManager.PayType.PAY_ALIPAY;
            // Uses the same selected flag as the line above, so the tracked label always matches
            // the pay type sent.
            String payMethod = getBinding().wechatPay.isSelected() ? "微信支付" : "支付宝支付";
            ViewUtils.trackEvent("cashier_click_pay", BindingDelegates.mapOfPair(new KeyValue<>("pay_method", payMethod)));
            // The callback gets the pay type before the dialog is dismissed.
            payMethodCallback.invoke(payType);
            dismiss();
            return UnitValue.VALUE;
        }
    }
}
