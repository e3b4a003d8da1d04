/*
 * A cancellable loading dialog fragment whose tag field doubles as a busy flag. show records the
 * tag and adds the fragment only while no tag is held, and dismiss, cancel and the cancel button
 * clear it again. Removal goes through the FragmentManager captured in show, is committed allowing
 * state loss, and swallows exceptions. If the dialog is built after the tag was already cleared, a
 * handler message closes it half a second later.
 */
package com.baijiahulian.pay.sdk.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.gaotu.feihua.xiyue.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class LoadingDialog extends DialogFragment {
    public static LoadingDialog currentDialog = null;

    public String message;
    public String tag;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the dialog. Message 1
     * dismisses this dialog and also the static currentDialog if that is set.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                dismiss();
                if (currentDialog != null)
                    currentDialog.dismiss();
            }
        }
    };

    public FragmentManager fragmentManager;
    public TextView messageView;

    @Override
    public final void dismiss() {
        this.tag = null;
        try {
            // Runs before the manual remove, so the dialog closes even when no manager was
            // captured.
            super.dismissAllowingStateLoss();
            FragmentManager manager = this.fragmentManager;
            if (manager == null) {
                return;
            }
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(this);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Cleared first so a later show can add the fragment again.
        this.tag = null;
        try {
            FragmentManager manager = this.fragmentManager;
            if (manager == null) {
                return;
            }
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(this);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }
        super.onCancel(dialog);
    }

    /**
     * 显示加载框
     */
    @Override
    public final void show(final FragmentManager manager, final String tag) {
        this.fragmentManager = manager;
        this.message = null;
        TextView messageView = this.messageView;
        // A non-null tag means a show is already pending or visible, so repeated calls do nothing
        // until the tag is cleared.
        if (this.tag == null) {
            this.tag = tag;
            FragmentManager fm = manager;
            // If the fragment is already present under this tag or already attached, return
            // without adding; the tag stays set.
            if (fm.findFragmentByTag(tag) != null || isAdded() || isVisible()) {
                return;
            }
            try {
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.add(this, tag);
                VdsAgent.onFragmentTransactionAdd(transaction, this, tag, transaction);
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
                // Reset on failure so the next show call can try again.
                this.tag = null;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.PaySdkAppDialog);
        setCancelable(true);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Outside touches are ignored, but the back key still cancels because onCreate made the
        // dialog cancelable.
        dialog.setCanceledOnTouchOutside(false);
        if(tag == null) {
            // The tag was already cleared by the time the dialog is built, so message 1 is
            // scheduled to close it after 500 ms.
            handler.sendEmptyMessageDelayed(1, 500);
        }
        return dialog;
    }

    /*获取视图*/
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //设置加载透明背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_pay_sdk_loading, null);
        messageView = (TextView) view.findViewById(R.id.pay_sdk_tv_dialog_loading);
        // Applied only when set; show resets message to null, so by default the layout's own text
        // is shown.
        if (message != null) {
            messageView.setText(message);
        }
        Button btn = (Button) view.findViewById(R.id.pay_sdk_btn_dialog_cancel);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                tag = null;
                dismiss();
            }
        });
        return view;
    }
}
