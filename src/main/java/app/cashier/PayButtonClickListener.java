/*
 * Handles the cashier desk pay button. When the activity's counting flag is false, it hands off to
 * handlePayDisabled. Otherwise it takes the action of the first selected pay_list entry and
 * dispatches on it. WeChat and Alipay go to PaymentManager.pay with the order number and amount.
 * "friendpay" requests a pay URL, returns it to the caller through setResult and closes the
 * activity. The same event is logged on both paths.
 */
package app.cashier;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.g0_2;

import com.baijiahulian.pay.sdk.activity.CashierDeskActivity;
import com.baijiahulian.pay.sdk.api.model.DaifuModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.concurrent.ConcurrentHashMap;

import callback.DaifuCallback;
import network.RequestExecutor;
import app.pay.util.PayUtils;
import payment.PaymentManager;
import toast.ToastHelper;
import app.upload.EventUploader;

import pay.request.ApiResult;
import pay.request.PayApiClient;

public final class PayButtonClickListener implements View.OnClickListener {
    public final CashierDeskActivity activity;

    public PayButtonClickListener(CashierDeskActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        // When counting is false, the pay flow is skipped entirely but the click event is still
        // logged.
        if (!activity.counting) {
            CashierDeskActivity.handlePayDisabled(activity);
            EventUploader.logEvent(activity, "2", "28151354", activity.extraParams);
            return;
        }

        // Stays empty when the desk data, its list or any selection is missing, which falls to the
        // default branch.
        String payType = "";
        if (activity.cashierDesk != null && activity.cashierDesk.data != null && activity.cashierDesk.data.pay_list != null) {
            for (int i = 0; i < activity.cashierDesk.data.pay_list.size(); ++i) {
                if (activity.cashierDesk.data.pay_list.get(i).selectState) {
                    payType = activity.cashierDesk.data.pay_list.get(i).action;
                    break;
                }
            }
        }

        switch (payType) {
            case "weixinpay":
                // The order number and amount are parsed from strings, so non-numeric values throw
                // out of onClick before any payment starts; 402 and 401 are passed through as
                // given.
                PaymentManager.pay(activity, Long.parseLong(activity.cashierDesk.data.order_info.order_number),
                        Float.parseFloat(activity.cashierDesk.data.order_info.pay_money),
                        PaymentManager.PayType.PAY_WEIXIN, 402);
                break;
            case "alipay":
                PaymentManager.pay(activity, Long.parseLong(activity.cashierDesk.data.order_info.order_number),
                        Float.parseFloat(activity.cashierDesk.data.order_info.pay_money),
                        PaymentManager.PayType.PAY_ALIPAY, 401);
                break;
            case "friendpay":
                // The loading dialog shown here is dismissed by both callbacks, on success and on
                // failure.
                activity.loadingDialog.show(activity.getSupportFragmentManager(), "CashierDeskActivity");
                long orderNumber = Long.parseLong(activity.cashierDesk.data.order_info.order_number);
                DaifuCallback callback = new DaifuCallback() {
                    @Override
                    public final void onSuccess(int code, Object result) {
                        DaifuModel daifuModel = (DaifuModel) result;
                        Intent intent = new Intent();
                        intent.putExtra("msg", daifuModel.data.payUrl);
                        // On success the pay URL goes back under "msg" with result code
                        // 1003023902, and the activity finishes.
                        activity.setResult(1003023902, intent);
                        activity.loadingDialog.dismiss();
                        activity.finish();
                    }

                    @Override
                    public final void onFailure(ApiResult apiResult, int errorCode) {
                        // On failure the API result text is shown as a toast and the activity
                        // stays open.
                        Toast toast = Toast.makeText(activity, apiResult.toString(), Toast.LENGTH_SHORT);
                        toast.show();
                        VdsAgent.showToast(toast);
                        activity.loadingDialog.dismiss();
                    }
                };
                CashierDeskActivity payActivity = activity;
                RequestExecutor apiClient = PayApiClient.client;
                // The order number is sent as a string under "order_number".
                g0_2 headParams = new g0_2(2);
                ((ConcurrentHashMap) headParams.a).put("order_number", String.valueOf(orderNumber));
                String url = PayUtils.daifuPayUrl;
                // The request is sent only when ensureLogin returns true.
                if (PayApiClient.ensureLogin(payActivity, url, headParams, DaifuModel.class, callback))
                    PayApiClient.request(payActivity, url, headParams, -1,
                            DaifuModel.class, callback);
                break;
            default:
                // Any other action, including the empty string when nothing is selected, shows a
                // toast; the event is still logged below.
                ToastHelper.show(activity, "\u6682\u65e0\u8be5\u652f\u4ed8\u65b9\u5f0f\uff0c\u8bf7\u5237\u65b0\u91cd\u8bd5");
                break;
        }
        EventUploader.logEvent(activity, "2", "28151354", activity.extraParams);
    }
}
