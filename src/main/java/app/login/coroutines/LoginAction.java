/*
 * Zero-argument callback that asks the held PhoneLoginFragment to request the SMS code.
 * AgreementCheckClickHandler passes it to LoginTermsDialog as the dialog's second callback.
 */
package app.login.coroutines;

import com.melvatra.ireading.feature.login.PhoneLoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginAction extends Lambda implements Function0 {

    public final PhoneLoginFragment fragment;

    public LoginAction(PhoneLoginFragment loginFragment) {
        super(0);
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke() {
        PhoneLoginFragment.requestSmsCode(this.fragment);
        return Unit.INSTANCE;
    }
}
