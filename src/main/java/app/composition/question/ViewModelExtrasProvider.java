/*
 * Provides view model creation extras by reading the host activity's defaults on each invoke.
 */
package app.composition.question;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider extends Lambda<androidx.lifecycle.viewmodel.CreationExtras> implements Function0<androidx.lifecycle.viewmodel.CreationExtras> {

    public final Fragment fragment;

    public ViewModelExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
        // requireActivity throws IllegalStateException when the fragment is detached, so this
        // needs an attached fragment.
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
