/*
 * Click callback for the resend button on the code-entry page. It shows the fragment's loading
 * state and asks the fragment's LoginViewModel for a new SMS code for the page's phone number. It
 * then observes the returned LiveData through a CodeSendStateHandler, which hides the loading and
 * handles the result.
 */
package app.login.coroutines;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.melvatra.common.base.BaseFragment;
import com.melvatra.ireading.feature.login.PhoneLoginCodeFragment;

import app.ui2.LiveDataObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendCodeClickListener extends Lambda implements Function1 {

    public final PhoneLoginCodeFragment fragment;

    public SendCodeClickListener(PhoneLoginCodeFragment phoneLoginCodeFragment) {
        super(1);
        this.fragment = phoneLoginCodeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        PhoneLoginCodeFragment phoneLoginCodeFragment = this.fragment;
        PhoneLoginCodeFragment.Companion companion = PhoneLoginCodeFragment.Companion;
        phoneLoginCodeFragment.getClass();
        BaseFragment.showLoading(phoneLoginCodeFragment);
        LoginViewModel viewModel = phoneLoginCodeFragment.getViewModel();
        String phoneNumber = phoneLoginCodeFragment.getPhoneNumber();
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(phoneNumber, "phone");
        // requestSmsCode builds a fresh coroutine LiveData each time, so every click starts its
        // own request and gets its own observer.
        LiveData sendSmsCode = viewModel.requestSmsCode(phoneNumber);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so the handler is not called after that.
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = phoneLoginCodeFragment.getViewLifecycleOwner();
        CodeSendStateHandler codeSendStateHandler = new CodeSendStateHandler(phoneLoginCodeFragment);
        sendSmsCode.observe(viewLifecycleOwner, new LiveDataObserver(codeSendStateHandler, 7));
        return Unit.INSTANCE;
    }
}
