package composition.ui;

import androidx.fragment.app.Fragment;

import og.j_2;

public final class FragmentViewModelFactoryProducer extends j_2 implements ng.a_2 {
    public final Fragment $this_viewModels;

    public FragmentViewModelFactoryProducer(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // Runs only when invoked, so the fragment is read at that point rather than at
        // construction.
        return c6.c_2.d(this.$this_viewModels, "requireActivity().defaultViewModelProviderFactory");
    }
}
