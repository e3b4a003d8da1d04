// View binding of fragment_question_board.xml: the views the code reads, as a generated binding has them.
package com.melvatra.feature.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gaotu.feihua.xiyue.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds thirteen views of the question board layout, whose root is a CoordinatorLayout rather than
 * a ConstraintLayout. bind also requires a boardContainer view but keeps no field for it.
 */
public final class FragmentQuestionBoardBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so getRoot returns that type and bind casts the root to it; the
   * layout root must be a CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView rollbackImage;

  @NonNull
  public final LinearLayout pageNumberLayout;

  @NonNull
  public final TextView pageNumberText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final ImageView leftFingerImage;

  @NonNull
  public final ImageView leftPalmImage;

  @NonNull
  public final ImageView rightFingerImage;

  /**
   * The parameters follow bind's lookup order. Five are ImageViews, three of them back to back at
   * the end (leftFingerImage, leftPalmImage, rightFingerImage), and the compiler cannot tell these
   * apart if they are swapped.
   */
  public FragmentQuestionBoardBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView bgImage, @NonNull AppBarLayout appBarLayout, @NonNull ImageView backImage, @NonNull TextView titleText, @NonNull ImageView rollbackImage, @NonNull LinearLayout pageNumberLayout, @NonNull TextView pageNumberText, @NonNull NestedScrollView scrollView, @NonNull LinearLayout nextLayout, @NonNull TextView nextText, @NonNull ImageView leftFingerImage, @NonNull ImageView leftPalmImage, @NonNull ImageView rightFingerImage) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.appBarLayout = appBarLayout;
    this.backImage = backImage;
    this.titleText = titleText;
    this.rollbackImage = rollbackImage;
    this.pageNumberLayout = pageNumberLayout;
    this.pageNumberText = pageNumberText;
    this.scrollView = scrollView;
    this.nextLayout = nextLayout;
    this.nextText = nextText;
    this.leftFingerImage = leftFingerImage;
    this.leftPalmImage = leftPalmImage;
    this.rightFingerImage = rightFingerImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView runs afterwards only on request, and it throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_question_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBoardBinding bind(@NonNull View rootView) {
    // Keeps the id of the current check so that, after a break, the exception can name the exact
    // view that was not found.
    int id;
    missingId: {
      // findChildViewById looks through the root's descendants only, so an id placed on the root
      // itself would count as missing.
      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.rollbackImage;
      ImageView rollbackImage = ViewBindings.findChildViewById(rootView, id);
      if (rollbackImage == null) {
        break missingId;
      }
      id = R.id.pageNumberLayout;
      LinearLayout pageNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageNumberLayout == null) {
        break missingId;
      }
      id = R.id.pageNumberText;
      TextView pageNumberText = ViewBindings.findChildViewById(rootView, id);
      if (pageNumberText == null) {
        break missingId;
      }
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      // boardContainer has to exist for bind to succeed, but it is only checked; callers must look
      // it up from the root to use it.
      id = R.id.boardContainer;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.nextLayout;
      LinearLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }
      id = R.id.nextText;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }
      id = R.id.leftFingerImage;
      ImageView leftFingerImage = ViewBindings.findChildViewById(rootView, id);
      if (leftFingerImage == null) {
        break missingId;
      }
      id = R.id.leftPalmImage;
      ImageView leftPalmImage = ViewBindings.findChildViewById(rootView, id);
      if (leftPalmImage == null) {
        break missingId;
      }
      id = R.id.rightFingerImage;
      ImageView rightFingerImage = ViewBindings.findChildViewById(rootView, id);
      if (rightFingerImage == null) {
        break missingId;
      }
      // Reached once all fourteen lookups succeed, thirteen kept and boardContainer checked; a
      // root of any other type than CoordinatorLayout throws ClassCastException.
      return new FragmentQuestionBoardBinding((CoordinatorLayout) rootView, bgImage, appBarLayout, backImage, titleText, rollbackImage, pageNumberLayout, pageNumberText, scrollView, nextLayout, nextText, leftFingerImage, leftPalmImage, rightFingerImage);
    }
    // For example, if only rightFingerImage is absent, the thirteen earlier checks pass and the
    // message ends in id/rightFingerImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
