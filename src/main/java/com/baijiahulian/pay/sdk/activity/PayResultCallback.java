/*
 * Receives the cashier request result for CashierDeskActivity and writes straight into its public
 * fields. On success it stores the model, fills the order views, attaches the adapter and starts
 * the countdown; on any failure path it shows a toast, and both paths dismiss the loading dialog.
 */
package com.baijiahulian.pay.sdk.activity;

import pay.request.ApiResult;
import pay.request.ResponseListener;

import com.baijiahulian.pay.sdk.api.model.CashierDeskModel;

import toast.ToastHelper;

public final class PayResultCallback implements ResponseListener<CashierDeskModel> {
    public final CashierDeskActivity activity;

    public PayResultCallback(CashierDeskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int requestId, Object model) {
        try {
            activity.cashierDesk = (CashierDeskModel) model;
            // The first payment method starts selected; an empty list throws here and ends in the
            // error toast.
            activity.cashierDesk.data.pay_list.get(0).selectState = true;
            activity.orderNumberTv.setText(activity.cashierDesk.data.order_info.purchase_id);
            activity.orderNameTv.setText(activity.cashierDesk.data.order_info.title);
            activity.payMoneyTv.setText(activity.cashierDesk.data.order_info.pay_money);
            activity.payWayList.setAdapter(activity.payWayAdapter);
            // A non-numeric expire_time throws and the countdown is never started; negative values
            // become 0, which times out on the first tick.
            activity.remainingSeconds = Integer.parseInt(activity.cashierDesk.data.order_info.expire_time);
            if (activity.remainingSeconds < 0) {
                activity.remainingSeconds = 0;
            }
            activity.new CountdownThread().start();
            if (activity.extraParams != null) {
                activity.extraParams.put("order_number", activity.cashierDesk.data.order_info.purchase_id);
                activity.extraParams.put("purchase_id", activity.cashierDesk.data.order_info.order_number);
            }
        } catch (Exception e) {
            ToastHelper.show(activity, "系统异常，请稍后重试");
        } finally {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onFailure(ApiResult result, int orignalCode) {
        activity.loadingDialog.dismiss();
        // A null data becomes "", so the toast reads for example "500:" instead of "500:null".
        if ((String) result.data == null) {
            result.data = "";
        }
        ToastHelper.show(activity, result.code + ":" + (String) result.data);
    }
}
