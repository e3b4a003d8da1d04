/*
 * Provides a ViewModelStore on each invoke by handing the fragment and a label for the activity's
 * store to a1_2.g.
 */
package app.composition.question;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda<androidx.lifecycle.ViewModelStore> implements Function0<androidx.lifecycle.ViewModelStore> {

    public final Fragment fragment;

    public ViewModelStoreOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final androidx.lifecycle.ViewModelStore invoke() {
        return a1_2.g(fragment, "requireActivity().viewModelStore");
    }
}
