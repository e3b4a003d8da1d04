/*
 * Observer callback for the result of resending the SMS code from the code-entry page. It first
 * hides the loading indicator. On success it shows a fixed toast, disables the resend view and
 * posts the fragment's countdown runnable to its main handler. On error it shows the error's
 * message. Any other result kind only hides the loading.
 */
package app.login.coroutines;

import android.view.View;

import com.melvatra.ireading.feature.login.PhoneLoginCodeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import viewmodel.ApiResult;

public final class CodeSendStateHandler extends Lambda implements Function1 {

    public final PhoneLoginCodeFragment fragment;

    public CodeSendStateHandler(PhoneLoginCodeFragment phoneLoginCodeFragment) {
        super(1);
        this.fragment = phoneLoginCodeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        this.fragment.hideLoading();
        if (apiResult instanceof ApiResult.Success) {
            PhoneLoginCodeFragment phoneLoginCodeFragment = this.fragment;
            phoneLoginCodeFragment.showToast(0, "\u9a8c\u8bc1\u7801\u53d1\u9001\u6210\u529f");
            View view = phoneLoginCodeFragment.reSendCode;
            if (view != null) {
                // Disabled before the countdown is posted, so this view cannot trigger a second
                // send while it is disabled.
                view.setEnabled(false);
                phoneLoginCodeFragment.getMainHandler().post(phoneLoginCodeFragment.countdownRunnable);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("reSendCode");
                throw null;
            }
        } else if (apiResult instanceof ApiResult.Error) {
            this.fragment.showToast(0, ((ApiResult.Error) apiResult).message);
        }
        return Unit.INSTANCE;
    }
}
