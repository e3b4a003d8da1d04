/*
 * A title-less dialog fragment with cancel and re-pay text buttons. Each button's click listener
 * is constructed with this fragment, and callback is left for outside code to assign.
 */
package com.baijiahulian.pay.sdk.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.gaotu.feihua.xiyue.R;

import q5.CancelClickListener;

import q5.RePayClickListener;

import app.listener.CashierDeskListener;

/**
 * 充值超时时显示的dialog
 */
public class PayOutTimeDialog extends DialogFragment {

    public TextView cancelView;//取消充值

    public TextView rePayView;//重新充值

    public CashierDeskListener callback;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_pay_out_time, container, false);
        Dialog dialog = getDialog();
        // Requested before the view is returned, while the dialog's content is still unset, as
        // Android requires for window features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        cancelView = (TextView) view.findViewById(R.id.pay_out_time_dialog_cancel_tv);
        rePayView = (TextView) view.findViewById(R.id.pay_out_time_dialog_re_pay_tv);
        cancelView.setOnClickListener(new CancelClickListener(this));
        rePayView.setOnClickListener(new RePayClickListener(this));
        return view;
    }
}
