package payment;

import android.app.Activity;
import android.content.Intent;

import com.baijiahulian.pay.sdk.third.alipay.AlipayActivity;
import com.baijiahulian.pay.sdk.third.wx.WeixinPayActivity;

/**
 * Starts the pay SDK's page for the chosen channel; the result comes back to the activity's
 * onActivityResult under requestCode.
 */
public final class PaymentManager {

    public enum PayType {
        PAY_WEIXIN,
        PAY_ALIPAY
    }

    private PaymentManager() {
    }

    /** Extras as WeixinPayActivity and AlipayActivity read them: "purchase_id" (long), "price" (float). */
    public static void startPayment(Activity activity, long orderNumber, float price, PayType payType, int requestCode) {
        Class<?> page = payType == PayType.PAY_WEIXIN ? WeixinPayActivity.class : AlipayActivity.class;
        Intent intent = new Intent(activity, page);
        intent.putExtra("purchase_id", orderNumber);
        intent.putExtra("price", price);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The cashier desk's name for startPayment. */
    public static void pay(Activity activity, long orderNumber, float price, PayType payType, int requestCode) {
        startPayment(activity, orderNumber, price, payType, requestCode);
    }
}
