/*
 * Deferred supplier that returns what c6.c_2.d yields for the held fragment and a fixed label
 * string. It computes this again on every invoke and caches nothing.
 */
package app.login.coroutines;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryExtras extends Lambda implements Function0 {

    public final Fragment fragment;

    public DefaultFactoryExtras(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return c6.c_2.d(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
