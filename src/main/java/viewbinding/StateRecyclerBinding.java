package viewbinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;

import n1.a_2;

/**
 * Holds the same views as RecyclerStateBinding, but has no bind method. Callers must supply both
 * views themselves.
 */
public final class StateRecyclerBinding implements a_2 {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultiStateView stateLayout;

  public StateRecyclerBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView, @NonNull MultiStateView stateLayout) {
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }
}
