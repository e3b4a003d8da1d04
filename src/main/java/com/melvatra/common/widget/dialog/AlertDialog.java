package com.melvatra.common.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseDialogFragment;

import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks.ButtonClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A message with a confirm and an optional cancel button. Either button dismisses the dialog and
 * then runs its callback.
 */
public final class AlertDialog extends BaseDialogFragment {
    public final String message;
    /** Null means the default text of the button. */
    public final String confirmText;
    public final String cancelText;
    public final boolean showCancel;
    public final boolean cancelableByUser;
    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onCancel;

    // Each set bit in defaults selects the default for that argument: 2 confirm text, 4 cancel
    // text, 16 showCancel (true), 32 cancelable (true), 64 onConfirm and 128 onCancel (nothing).
    public AlertDialog(String message, String confirmText, String cancelText, boolean showCancel, boolean cancelable, Function0<Unit> onConfirm, Function0<Unit> onCancel, int defaults) {
        super(R.layout.dialog_alert, 0, 0, false, 30);
        this.message = message;
        this.confirmText = (defaults & 2) != 0 ? null : confirmText;
        this.cancelText = (defaults & 4) != 0 ? null : cancelText;
        this.showCancel = (defaults & 16) != 0 || showCancel;
        this.cancelableByUser = (defaults & 32) != 0 || cancelable;
        this.onConfirm = (defaults & 64) != 0 || onConfirm == null ? AlertDialog::nothing : onConfirm;
        this.onCancel = (defaults & 128) != 0 || onCancel == null ? AlertDialog::nothing : onCancel;
    }

    private static Unit nothing() {
        return Unit.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(cancelableByUser);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((TextView) view.findViewById(R.id.alertMessage)).setText(message);
        TextView confirm = view.findViewById(R.id.alertConfirm);
        TextView cancel = view.findViewById(R.id.alertCancel);
        if (!TextUtils.isEmpty(confirmText)) {
            confirm.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancel.setText(cancelText);
        }
        cancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        confirm.setOnClickListener(new ActionClickListener(1, this));
        cancel.setOnClickListener(new ButtonClickListener(1, this));
    }
}
