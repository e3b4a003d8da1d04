// View binding of fragment_normal_question_board.xml: the views the code reads, as a generated binding has them.
package com.melvatra.feature.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.gaotu.feihua.xiyue.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds twelve views of the normal question board in final fields. bind also requires a
 * selectionContainer view but keeps no field for it.
 */
public final class FragmentNormalQuestionBoardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * appBarLayout, backImage, rollbackImage, scrollView, nextLayout and nextText share their id
   * names with FragmentQuestionBoardBinding; both read the same R class, so the two bindings look
   * up the same ids, each in its own layout.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView rollbackImage;

  @NonNull
  public final TextView collapsedTitle;

  @NonNull
  public final LinearLayout pageIndicatorLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout analysisContainer;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final LottieAnimationView resultLottie;

  /**
   * The parameters follow bind's lookup order rather than name order. There are four LinearLayout
   * parameters, two of them adjacent (header, contentLayout), and two adjacent ImageViews, so keep
   * their order exact when editing.
   */
  public FragmentNormalQuestionBoardBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ImageView backImage, @NonNull ImageView rollbackImage, @NonNull TextView collapsedTitle, @NonNull LinearLayout pageIndicatorLayout, @NonNull NestedScrollView scrollView, @NonNull LinearLayout header, @NonNull LinearLayout contentLayout, @NonNull FrameLayout analysisContainer, @NonNull LinearLayout nextLayout, @NonNull TextView nextText, @NonNull LottieAnimationView resultLottie) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backImage = backImage;
    this.rollbackImage = rollbackImage;
    this.collapsedTitle = collapsedTitle;
    this.pageIndicatorLayout = pageIndicatorLayout;
    this.scrollView = scrollView;
    this.header = header;
    this.contentLayout = contentLayout;
    this.analysisContainer = analysisContainer;
    this.nextLayout = nextLayout;
    this.nextText = nextText;
    this.resultLottie = resultLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentNormalQuestionBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no params until the caller adds the
    // view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNormalQuestionBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the optional addView below attaches instead, and with
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_normal_question_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNormalQuestionBoardBinding bind(@NonNull View rootView) {
    // Set before every lookup, so the failure path after the labeled block always names the id
    // that returned null.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // Each lookup searches below rootView, not rootView itself, and yields null if the id is
      // absent, which sends control to the throw.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }
      id = R.id.rollbackImage;
      ImageView rollbackImage = ViewBindings.findChildViewById(rootView, id);
      if (rollbackImage == null) {
        break missingId;
      }
      id = R.id.collapsedTitle;
      TextView collapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTitle == null) {
        break missingId;
      }
      id = R.id.pageIndicatorLayout;
      LinearLayout pageIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorLayout == null) {
        break missingId;
      }
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // selectionContainer must be present or bind fails, yet its view is not stored; code that
      // needs it has to find it again from the root.
      id = R.id.selectionContainer;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.analysisContainer;
      FrameLayout analysisContainer = ViewBindings.findChildViewById(rootView, id);
      if (analysisContainer == null) {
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
      id = R.id.resultLottie;
      LottieAnimationView resultLottie = ViewBindings.findChildViewById(rootView, id);
      if (resultLottie == null) {
        break missingId;
      }
      // Runs only after all thirteen lookups succeed, twelve kept and selectionContainer checked;
      // a root that is not a ConstraintLayout throws ClassCastException.
      return new FragmentNormalQuestionBoardBinding((ConstraintLayout) rootView, appBarLayout, backImage, rollbackImage, collapsedTitle, pageIndicatorLayout, scrollView, header, contentLayout, analysisContainer, nextLayout, nextText, resultLottie);
    }
    // For example, if analysisContainer is missing, every view checked before it,
    // selectionContainer included, was found, and the message ends in id/analysisContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
