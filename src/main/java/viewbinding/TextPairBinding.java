package viewbinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvatra.common.widget.MediumTextView;

import n1.a_2;

public final class TextPairBinding implements a_2 {
  @NonNull
  public final MediumTextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * titleText comes before contentText in the arguments, which is the reverse of the field order.
   */
  public TextPairBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull MediumTextView contentText) {
    this.contentText = contentText;
    this.titleText = titleText;
  }
}
