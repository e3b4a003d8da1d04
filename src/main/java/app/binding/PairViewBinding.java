/*
 * Holds a ViewGroup root, an optional first view and a required second view. The constructor
 * stores these three, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PairViewBinding implements ViewBinding {
    @NonNull
    public final ViewGroup rootView;

    /**
     * May be null, unlike secondView, so callers check it before use.
     */
    @Nullable
    public final View firstView;

    @NonNull
    public final View secondView;

    public PairViewBinding(@NonNull ViewGroup rootView, @Nullable View firstView,
        @NonNull View secondView, int using) {
      this.rootView = rootView;
      this.firstView = firstView;
      this.secondView = secondView;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
      return this.rootView;
    }
}
