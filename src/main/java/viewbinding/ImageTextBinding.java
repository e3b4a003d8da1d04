package viewbinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import n1.a_2;

/**
 * Holds an ImageView and a TextView from a layout whose root is a ConstraintLayout.
 */
public final class ImageTextBinding implements a_2 {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public ImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.imageView = imageView;
    this.textView = textView;
  }
}
