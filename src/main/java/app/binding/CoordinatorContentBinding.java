/*
 * Groups a CoordinatorLayout root with a title TextView, a LinearLayout and a ConstraintLayout as
 * final fields. The constructor stores each argument without checks, and getRoot returns the
 * CoordinatorLayout.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class CoordinatorContentBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ConstraintLayout containerLayout;

    public CoordinatorContentBinding(@NonNull CoordinatorLayout rootView,
        @NonNull TextView titleText, @NonNull LinearLayout contentLayout,
        @NonNull ConstraintLayout containerLayout) {
      this.rootView = rootView;
      this.titleText = titleText;
      this.contentLayout = contentLayout;
      this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
      return this.rootView;
    }
}
