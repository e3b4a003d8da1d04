package app.composition.guide;

import androidx.fragment.app.Fragment;

public final class CreationExtrasProvider extends og.j_2 implements ng.a_2 {
    public final Fragment fragment;

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
