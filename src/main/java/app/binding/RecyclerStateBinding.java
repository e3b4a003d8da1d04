/*
 * Pairs a RecyclerView with a MultiStateView, both supplied to the constructor. getRoot returns
 * the MultiStateView field.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerStateBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MultiStateView stateView;

    /**
     * stateView doubles as the value getRoot returns, since no separate root field exists.
     */
    public RecyclerStateBinding(MultiStateView rootView, @NonNull RecyclerView recyclerView,
        @NonNull MultiStateView stateView) {
      this.recyclerView = recyclerView;
      this.stateView = stateView;
    }

    // The MultiStateView is the layout root.
    @Override
    @NonNull
    public MultiStateView getRoot() {
      return this.stateView;
    }
}
