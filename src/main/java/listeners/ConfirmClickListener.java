package listeners;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melvatra.ireading.feature.home.upgrade.NewVersionDialog;
import com.melvatra.ireading.feature.login.LoginTermsDialog;

/** Confirm button of a dialog; kind selects the dialog target is. */
public final class ConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ConfirmClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        VdsAgent.lambdaOnClick(view);
        switch (this.kind) {
            case 12:
                // Upgrade: the download starts and its progress replaces the button.
                ((NewVersionDialog) this.target).onConfirm.invoke();
                return;
            case 13:
                // Terms accepted.
                LoginTermsDialog dialog = (LoginTermsDialog) this.target;
                dialog.dismiss();
                dialog.onConfirm.invoke();
                return;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
