package app.composition.question;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import c6.c_2;

public final class ViewModelFactoryFetcher extends Lambda<Object> implements Function0<Object> {

    public final Fragment fragment;

    public ViewModelFactoryFetcher(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Same body as ViewModelFactoryProvider; keep both in step when changing the factory
        // lookup.
        return c_2.d(fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
