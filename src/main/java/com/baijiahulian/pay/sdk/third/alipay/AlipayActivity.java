/*
 * Alipay payment screen. onCreate requests the pay parameters for the purchase id and price passed
 * in the intent, then hands a successful result to AlipayPayTask on a new thread. The task's
 * outcome comes back through payHandler. Both accepted status values end the activity with
 * RESULT_OK, while any other status or a failed request goes to onPayFinished.
 */
package com.baijiahulian.pay.sdk.third.alipay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.baijiahulian.pay.sdk.api.model.ThirdPayModel;

import callback.DaifuCallback;

import app.paging.PayResult;

import n5.PaymentHelper;

import pay.request.ApiResult;

import s5.BasePayActivity;

public class AlipayActivity extends BasePayActivity {

    public static final int REQUEST_CODE = 0;

    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = (String) payResult.resultInfo;
                    String resultStatus = (String) payResult.resultStatus;

                    // 9000 and 8000 take the same path. Any other status, including null, reports
                    // code -1 with the result text.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        setResult(RESULT_OK);
                        finish();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        onPayFinished(-1, resultInfo);
                    }
                }
                break;
                default:
                    break;
            }
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long purchaseId = getIntent().getLongExtra("purchase_id", 0);
        float price = getIntent().getFloatExtra("price", 0);
        PaymentHelper.start(this, purchaseId, price, "alipay", new DaifuCallback() {

            @Override
            public void onSuccess(int requestCode, Object result) {
                AlipayPayTask task = new AlipayPayTask(AlipayActivity.this, (ThirdPayModel) result);
                new Thread(task).start();
            }

            @Override
            public void onFailure(ApiResult result, int requestCode) {
                if (result.data == null) {
                    // Replaced with an empty string so onPayFinished is given text, not null.
                    result.data = "";
                }
                onPayFinished(result.code, (String) result.data);
            }
        });
    }
}
