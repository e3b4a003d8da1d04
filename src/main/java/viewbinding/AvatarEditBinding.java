package viewbinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvatra.common.widget.MediumTextView;

import n1.a_2;

public final class AvatarEditBinding implements a_2 {
  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MediumTextView textView;

  /**
   * Arguments go imageView, clearButton, textView, editText, which is not the field order. An
   * AppCompatImageView is an ImageView, so passing clearButton in the first slot still compiles.
   */
  public AvatarEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull AppCompatImageView clearButton, @NonNull MediumTextView textView,
      @NonNull AppCompatEditText editText) {
    this.clearButton = clearButton;
    this.editText = editText;
    this.imageView = imageView;
    this.textView = textView;
  }
}
