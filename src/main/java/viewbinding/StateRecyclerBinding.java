/*
 * Holds a NestedScrollView root, a RecyclerView and a MultiStateView as final fields. They are set
 * through the constructor with no id lookup or check.
 */
package viewbinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;

import androidx.viewbinding.ViewBinding;

public final class StateRecyclerBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultiStateView stateLayout;

  /**
   * References are stored as given; nothing here verifies that the recycler and state layout sit
   * inside the root.
   */
  public StateRecyclerBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView, @NonNull MultiStateView stateLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
