/*
 * Binds an existing view tree rooted in a NestedScrollView, finding a RecyclerView and a
 * MultiStateView by id and exposing them as final fields. bind checks the recycler before the
 * state layout. It fails with a NullPointerException naming the first id it cannot find.
 */
package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.gaotu.feihua.xiyue.R;
import com.kennyc.view.MultiStateView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerStateBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultiStateView stateLayout;

  public RecyclerStateBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView, @NonNull MultiStateView stateLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  /**
   * rootView must be the NestedScrollView root of this layout. The return casts it, and any other
   * type throws ClassCastException.
   */
  @NonNull
  public static RecyclerStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      MultiStateView stateLayout = (MultiStateView) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      return new RecyclerStateBinding((NestedScrollView) rootView, recyclerView, stateLayout);
    }
    // Reached only through a break. Example: if the recycler is found but the state layout is
    // missing, the message names the stateLayout resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
