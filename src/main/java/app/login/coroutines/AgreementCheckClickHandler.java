/*
 * Click callback for the phone-login send-code action. It takes the clicked view and then checks
 * the fragment's agreement checkbox. When the box is unchecked, it opens a LoginTermsDialog in the
 * fragment's child manager; the dialog's two callbacks are NoOpAction and LoginAction, and the
 * second one requests the SMS code. When the box is checked, it requests the code directly.
 */
package app.login.coroutines;

import android.view.View;
import android.widget.CompoundButton;

import com.melvatra.ireading.feature.login.LoginTermsDialog;
import com.melvatra.ireading.feature.login.PhoneLoginFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AgreementCheckClickHandler extends Lambda implements Function1 {

    public final PhoneLoginFragment fragment;

    public AgreementCheckClickHandler(PhoneLoginFragment loginFragment) {
        super(1);
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        CompoundButton compoundButton = this.fragment.checkBox;
        if (compoundButton == null) {
            // checkBox is assigned after construction; a click before that throws instead of going
            // on.
            Intrinsics.throwUninitializedPropertyAccessException("checkBox");
            throw null;
        } else if (!compoundButton.isChecked()) {
            LoginTermsDialog loginTermsDialog = new LoginTermsDialog(NoOpAction.INSTANCE, new LoginAction(this.fragment));
            androidx.fragment.app.FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
            loginTermsDialog.show(childFragmentManager, "terms");
            // The same dialog, child manager and "terms" tag are also passed to VdsAgent after
            // show.
            VdsAgent.showDialogFragment(loginTermsDialog, childFragmentManager, "terms");
        } else {
            PhoneLoginFragment.requestSmsCode(this.fragment);
        }
        return Unit.INSTANCE;
    }
}
