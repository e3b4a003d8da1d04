/*
 * Forwards every vertical scroll step of a composition list to its fragment's onScrolled function;
 * the horizontal delta is dropped.
 */
package app.home2;

import androidx.recyclerview.widget.RecyclerView;

import com.melvatra.ireading.feature.home.home.CompositionListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CompositionScrollListener extends RecyclerView.OnScrollListener {

    public final CompositionListFragment fragment;

    public CompositionScrollListener(CompositionListFragment compositionListFragment) {
        super();
        this.fragment = compositionListFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // dy is the pixel change since the last callback, positive when the list scrolls toward
        // its end.
        this.fragment.onScrolled.invoke(dy);
    }
}
