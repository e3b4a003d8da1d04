/*
 * Deferred supplier of the host activity's default view-model creation extras, read again on every
 * invoke. requireActivity throws if the fragment is not attached to an activity.
 */
package app.login.coroutines;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequireActivityExtras extends Lambda implements Function0 {

    public final Fragment fragment;

    public RequireActivityExtras(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
