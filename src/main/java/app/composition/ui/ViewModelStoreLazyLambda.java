/*
 * When invoked, gives the ViewModelStore of the fragment's activity, so stored view models are
 * scoped to that activity.
 */
package app.composition.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLazyLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // Throws IllegalStateException through requireActivity while detached.
        return this.fragment.requireActivity().getViewModelStore();
    }

    public ViewModelStoreLazyLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
