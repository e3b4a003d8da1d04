/*
 * Deferred supplier that returns what a1_2.g yields for the held fragment and a fixed label
 * string, computed again on every invoke.
 */
package app.login.coroutines;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequireActivityStore extends Lambda implements Function0 {

    public final Fragment fragment;

    public RequireActivityStore(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return a1_2.g(this.fragment, "requireActivity().viewModelStore");
    }
}
