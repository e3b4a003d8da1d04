// ViewBinding for fragment_child_info_grade_select.xml (grade step of the child info pages)
package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.widget.MediumTextView;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Holds the views of the grade step: two nested chat bubble bindings, the grade FlowLayout, an
 * inner ConstraintLayout and the submit button.
 */
public final class GradeSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A whole binding, not a view: bind makes it with ChatBubbleBinding.bind on the view found under
   * this id.
   */
  @NonNull
  public final ChatBubbleBinding firstBubble;

  @NonNull
  public final FlowLayout gradeFlow;

  @NonNull
  public final ConstraintLayout gradeSelectLayout;

  @NonNull
  public final ChatBubbleBinding secondBubble;

  @NonNull
  public final MediumTextView submitView;

  /** The submit button (submitView), under the name the grade handler uses. */
  public final MediumTextView confirmButton;

  public GradeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatBubbleBinding firstBubble, @NonNull FlowLayout gradeFlow,
      @NonNull ConstraintLayout gradeSelectLayout, @NonNull ChatBubbleBinding secondBubble,
      @NonNull MediumTextView submitView) {
    this.rootView = rootView;
    this.firstBubble = firstBubble;
    this.gradeFlow = gradeFlow;
    this.gradeSelectLayout = gradeSelectLayout;
    this.secondBubble = secondBubble;
    this.submitView = submitView;
    this.confirmButton = submitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Looks up each view by id; the message names the first one missing. */
  @NonNull
  public static GradeSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves the failing id for the message; each bubble
    // container is checked for presence before its nested bind runs.
    missingId: {
      id = R.id.firstBubble;
      View firstBubbleView = ViewBindings.findChildViewById(rootView, id);
      if (firstBubbleView == null) {
        break missingId;
      }
      // The container is bound right away, before gradeFlow is searched, so whatever that bind
      // does happens ahead of the later lookups.
      ChatBubbleBinding firstBubble = ChatBubbleBinding.bind(firstBubbleView);

      id = R.id.gradeFlow;
      FlowLayout gradeFlow = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (gradeFlow == null) {
        break missingId;
      }

      id = R.id.gradeSelectLayout;
      ConstraintLayout gradeSelectLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gradeSelectLayout == null) {
        break missingId;
      }

      id = R.id.secondBubble;
      View secondBubbleView = ViewBindings.findChildViewById(rootView, id);
      if (secondBubbleView == null) {
        break missingId;
      }
      ChatBubbleBinding secondBubble = ChatBubbleBinding.bind(secondBubbleView);

      id = R.id.submitView;
      MediumTextView submitView = (MediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; gradeSelectLayout is a separate
      // ConstraintLayout found below it.
      return new GradeSelectBinding((ConstraintLayout) rootView, firstBubble, gradeFlow,
          gradeSelectLayout, secondBubble, submitView);
    }
    // The message names the id that was searched for, so a missing secondBubble container reports
    // secondBubble, not a view inside it.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
