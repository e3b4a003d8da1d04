/*
 * Provides a ViewModelProvider.Factory on each invoke by handing the fragment and a label for the
 * activity's default factory to c_2.d.
 */
package app.composition.question;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import c6.c_2;

public final class ViewModelFactoryProvider extends Lambda<androidx.lifecycle.ViewModelProvider.Factory> implements Function0<androidx.lifecycle.ViewModelProvider.Factory> {

    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory invoke() {
        return c_2.d(fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
