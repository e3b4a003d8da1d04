/*
 * Holds a ConstraintLayout root together with an icon, a message text, a LottieAnimationView and a
 * LinearLayout. Instances come only from the constructor, which stores each argument as given.
 * getRoot returns the root.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.melvatra.common.widget.MediumTextView;
import androidx.viewbinding.ViewBinding;

public final class LottieStateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final MediumTextView messageText;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * rootView carries no annotation, and getRoot returns whatever is passed here, unchanged.
     */
    public LottieStateBinding(ConstraintLayout rootView, @NonNull ImageView iconImage,
        @NonNull MediumTextView messageText, @NonNull LottieAnimationView animationView,
        @NonNull LinearLayout contentLayout) {
      this.rootView = rootView;
      this.iconImage = iconImage;
      this.messageText = messageText;
      this.animationView = animationView;
      this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return this.rootView;
    }
}
