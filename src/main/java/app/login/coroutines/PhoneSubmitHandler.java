/*
 * Completion callback for the code-entry page. Given the entered code, it launches a coroutine in
 * the fragment's lifecycle scope that runs loginCoroutine with the fragment and the code. invoke
 * returns at once without waiting for a result. The scope is tied to the fragment's lifecycle, so
 * the login work is cancelled when that lifecycle ends.
 */
package app.login.coroutines;

import com.melvatra.ireading.feature.login.PhoneLoginCodeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneSubmitHandler extends Lambda implements Function1 {

    public final PhoneLoginCodeFragment fragment;

    public PhoneSubmitHandler(PhoneLoginCodeFragment phoneLoginCodeFragment) {
        super(1);
        this.fragment = phoneLoginCodeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        PhoneLoginCodeFragment phoneLoginCodeFragment = this.fragment;
        PhoneLoginCodeFragment.Companion companion = PhoneLoginCodeFragment.Companion;
        phoneLoginCodeFragment.getClass();
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(phoneLoginCodeFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LoginCoroutineKt.loginCoroutine(scope, phoneLoginCodeFragment, str, continuation));
        return Unit.INSTANCE;
    }
}
