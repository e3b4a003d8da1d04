package composition.ui;

import androidx.fragment.app.Fragment;

import og.j_2;

public final class FragmentViewModelCreationExtrasProducer extends j_2 implements ng.a_2 {
    public final Fragment $this_viewModels;

    public FragmentViewModelCreationExtrasProducer(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        return this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
