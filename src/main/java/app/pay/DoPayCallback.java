/*
 * Runs when a pay type is chosen. It records the order id and pay type on the activity and logs
 * the call with key and token masked. When a token is present, it refreshes credentials and login
 * state, and then it starts the payment through PaymentManager. The order data come from the
 * constructor, so one instance serves one order.
 */
package app.pay;

import android.text.TextUtils;
import android.util.Log;

import com.melvatra.ireading.feature.pay.PayWebActivity;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import timber.log.Timber;
import pay.request.PayApiClient;
import payconfig.PayConfig;
import payconfig.PayHandler;
import payment.PaymentManager;
import app.pay.util.PayUtils;

public final class DoPayCallback extends Lambda implements Function1 {
    public final PayWebActivity activity;
    public final String orderId;
    public final String key;
    public final String token;
    public final String payOrderNumber;
    public final float price;

    public DoPayCallback(PayWebActivity payWebActivity, String str, String str2, String str3, String str4, float f) {
        super(1);
        this.activity = payWebActivity;
        this.orderId = str;
        this.key = str2;
        this.token = str3;
        this.payOrderNumber = str4;
        this.price = f;
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentManager.PayType payType2 = (PaymentManager.PayType) obj;
        Intrinsics.checkNotNullParameter(payType2, "payType");
        PayWebActivity payWebActivity = this.activity;
        payWebActivity.orderId = this.orderId;
        payWebActivity.payType = payType2;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("doPay() called with: key = ");
        String str = this.key;
        sb2.append("***");
        sb2.append(", token = ");
        String str2 = this.token;
        sb2.append("***");
        sb2.append(", payOrderNumber = ");
        String str3 = this.payOrderNumber;
        sb2.append(str3);
        sb2.append(", price = ");
        float f = this.price;
        sb2.append(f);
        sb2.append(", payType = ");
        sb2.append(payType2);
        String sb3 = sb2.toString();
        Intrinsics.checkNotNullParameter(sb3, "content");
        boolean loggable = false;
        try {
            // Any exception from isLoggable counts as not loggable, so logging is skipped rather
            // than failing the payment.
            loggable = Log.isLoggable("PayWebActivity", 3);
        } catch (Exception e10) {
        }
        if (loggable) {
            // tag every planted tree before logging
            Timber.tag("PayWebActivity").log(3, sb3);
        }
        // TextUtils.isEmpty is true for both null and "", so a missing token skips the whole
        // credential and login block and payment starts with the existing state.
        if (!TextUtils.isEmpty(str2)) {
            PayUtils.token = str2;
            PayUtils.key = str;
            PayUtils.orderNumber = "";
            // Registration only happens when PayConfig is enabled and has a handler; an
            // IOException from it is swallowed, so ensureLogin and the payment still go ahead.
            if (PayConfig.enabled) {
                PayHandler payHandler = PayConfig.handler;
                if (payHandler != null) {
                    try {
                        // keeps the IOException handler legal for javac
                        if (false) {
                            throw (IOException) null;
                        }
                        payHandler.register(PayConfig.createParams());
                    } catch (IOException e11) {
                    }
                }
            }
            PayApiClient.ensureLogin(this.activity, null, null, null, null);
        }
        PayWebActivity payWebActivity2 = this.activity;
        // Fails at once if payOrderNumber is null, before any payment starts.
        Intrinsics.checkNotNullParameter(str3, "<this>");
        // A non-numeric or empty order number becomes 0: "12345" passes 12345L, while "A12" or ""
        // passes 0L.
        Long orderNumber = StringsKt.toLongOrNull(str3);
        PaymentManager.startPayment(payWebActivity2, orderNumber != null ? orderNumber.longValue() : 0L, f, payType2, 1001);
        return Unit.INSTANCE;
    }
}
