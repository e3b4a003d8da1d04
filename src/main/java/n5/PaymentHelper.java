package n5;

import android.content.Context;

import androidx.lifecycle.g0_2;

import com.baijiahulian.pay.sdk.api.model.ThirdPayModel;

import app.pay.util.PayUtils;

import pay.request.PayApiClient;
import pay.request.ResponseListener;

/**
 * Starts a third-party payment: asks the pay server for the pay request of one order and channel.
 */
public final class PaymentHelper {
    private PaymentHelper() {
    }

    /** payType is the channel, "weixinpay" or "alipay"; the result is a ThirdPayModel. */
    public static void start(Context context, long purchaseId, float price, String payType, ResponseListener listener) {
        g0_2 params = new g0_2(3);
        params.m("purchase_id", String.valueOf(purchaseId));
        params.m("pay_money", String.valueOf(price));
        params.m("pay_type", payType);
        String url = PayUtils.thirdPayUrl;
        // As elsewhere in the SDK, the request goes out now only when a token is at hand; otherwise
        // it is queued behind the login.
        if (PayApiClient.ensureLogin(context, url, params, ThirdPayModel.class, listener)) {
            PayApiClient.sendRequest(context, url, params, -1, ThirdPayModel.class, listener);
        }
    }
}
