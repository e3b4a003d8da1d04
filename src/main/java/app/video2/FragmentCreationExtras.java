/*
 * Supplier of the CreationExtras of the fragment's host activity, read on each call.
 * requireActivity throws IllegalStateException if the fragment is not attached, so invoke must run
 * only while the fragment is attached.
 */
package app.video2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentCreationExtras extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Fragment fragment;

    public FragmentCreationExtras(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
