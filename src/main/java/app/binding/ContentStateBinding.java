/*
 * Holds five view references for a layout with a ConstraintLayout root, a MultiStateView, a
 * LinearLayout, an icon and a title text. Instances come only from the constructor, which stores
 * each argument as given. getRoot returns the stored root.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvatra.common.widget.MediumTextView;
import com.kennyc.view.MultiStateView;
import androidx.viewbinding.ViewBinding;

public final class ContentStateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final MultiStateView stateView;

    @NonNull
    public final MediumTextView titleText;

    public ContentStateBinding(ConstraintLayout rootView, @NonNull LinearLayout contentLayout,
        @NonNull ImageView iconImage, @NonNull MultiStateView stateView,
        @NonNull MediumTextView titleText) {
      this.rootView = rootView;
      this.contentLayout = contentLayout;
      this.iconImage = iconImage;
      this.stateView = stateView;
      this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return this.rootView;
    }
}
