/*
 * Runs the Alipay SDK pay call off the main thread with the order's query string, then posts the
 * returned result string to the activity's payHandler as message 1.
 */
package com.baijiahulian.pay.sdk.third.alipay;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.baijiahulian.pay.sdk.api.model.ThirdPayModel;

public final class AlipayPayTask implements Runnable {

    public final ThirdPayModel payModel;
    public final AlipayActivity activity;

    public AlipayPayTask(AlipayActivity activity, ThirdPayModel alipay) {
        this.activity = activity;
        this.payModel = alipay;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        // If the model, its data or the query is missing, nothing is posted, so the handler never
        // sees a result.
        if (payModel != null && payModel.data != null && payModel.data.query != null) {
            String result = alipay.pay(payModel.data.query, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            activity.payHandler.sendMessage(msg);
        }
    }

}
