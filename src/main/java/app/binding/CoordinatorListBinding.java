/*
 * Pairs a CoordinatorLayout root with a LinearLayoutCompat container and a RecyclerView. The
 * constructor stores its three arguments as given, and getRoot returns the CoordinatorLayout.
 * There is no inflate method, so the caller must already hold the inflated views.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CoordinatorListBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayoutCompat toolbarContainer;

    @NonNull
    public final RecyclerView listView;

    public CoordinatorListBinding(@NonNull CoordinatorLayout rootView,
        @NonNull LinearLayoutCompat toolbarContainer, @NonNull RecyclerView listView) {
      this.rootView = rootView;
      this.toolbarContainer = toolbarContainer;
      this.listView = listView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
      return this.rootView;
    }
}
