// ViewBinding for item_composition_record_day.xml (one study record of a day)
package viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvatra.common.widget.MediumTextView;

/**
 * Holds the views of one day's study record row; it is built only through its constructor, so the
 * caller finds the views and passes them in.
 */
public final class CompositionRecordDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView contentText;

  /**
   * Typed as plain View, like recordView, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dayDotView;

  @NonNull
  public final MediumTextView dayTimeText;

  @NonNull
  public final View recordView;

  @NonNull
  public final TextView timeText;

  /**
   * Keeps the five references as given; nothing here checks them for null.
   */
  public CompositionRecordDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView contentText, @NonNull View dayDotView,
      @NonNull MediumTextView dayTimeText, @NonNull View recordView, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.dayDotView = dayDotView;
    this.dayTimeText = dayTimeText;
    this.recordView = recordView;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
