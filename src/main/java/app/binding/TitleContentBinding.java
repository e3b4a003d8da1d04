/*
 * Holds a title TextView and a content view under a ConstraintLayout root. Two constructors accept
 * two different content types, and getRoot returns the root in both cases.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvatra.common.widget.MediumTextView;
import androidx.viewbinding.ViewBinding;

public final class TitleContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Declared as View because the first constructor stores a MediumTextView and the second a
     * ShapeableImageView. Callers need an instanceof check before casting.
     */
    public final View contentView;

    @NonNull
    public final TextView titleText;

    public TitleContentBinding(@NonNull ConstraintLayout rootView,
        @Nullable TextView titleText, @NonNull MediumTextView contentView) {
      this.rootView = rootView;
      this.titleText = titleText;
      this.contentView = contentView;
    }

    /**
     * Takes content before title, the reverse of the other constructor's order.
     */
    public TitleContentBinding(@NonNull ConstraintLayout rootView,
        @Nullable ShapeableImageView contentView, @Nullable TextView titleText) {
      this.rootView = rootView;
      this.contentView = contentView;
      this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return this.rootView;
    }
}
