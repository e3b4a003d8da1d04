// View binding of fragment_analysis.xml: the views the code reads, as a generated binding has them.
package com.melvatra.feature.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gaotu.feihua.xiyue.R;

/**
 * Holds the five views of fragment_analysis that bind found below the root, each looked up once
 * and kept in a final field, so callers read them without any further search.
 */
public final class FragmentAnalysisBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView analysisText;

  @NonNull
  public final TextView correctAnswerText;

  @NonNull
  public final View resultTipBg;

  @NonNull
  public final TextView resultTipText;

  @NonNull
  public final TextView userAnswerText;

  /**
   * Stores the views exactly as given, with no checks; only bind proves that each one exists. The
   * parameters are in name order, not in the order bind looks them up, and four of them are
   * TextViews, so swapping two of those arguments still compiles.
   */
  public FragmentAnalysisBinding(@NonNull ConstraintLayout rootView, @NonNull TextView analysisText, @NonNull TextView correctAnswerText, @NonNull View resultTipBg, @NonNull TextView resultTipText, @NonNull TextView userAnswerText) {
    this.rootView = rootView;
    this.analysisText = analysisText;
    this.correctAnswerText = correctAnswerText;
    this.resultTipBg = resultTipBg;
    this.resultTipText = resultTipText;
    this.userAnswerText = userAnswerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's own
    // layout_ attributes are dropped until some container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; the root is added
    // afterwards, so bind always receives the inflated layout root. A true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalysisBinding bind(@NonNull View rootView) {
    // Holds the id being checked. Each step sets it before the lookup, so when a lookup fails and
    // control breaks out of the labeled block, it names exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.resultTipBg;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view carries the id.
      View resultTipBg = ViewBindings.findChildViewById(rootView, id);
      if (resultTipBg == null) {
        break missingId;
      }
      id = R.id.resultTipText;
      TextView resultTipText = ViewBindings.findChildViewById(rootView, id);
      if (resultTipText == null) {
        break missingId;
      }
      id = R.id.userAnswerText;
      TextView userAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (userAnswerText == null) {
        break missingId;
      }
      id = R.id.correctAnswerText;
      TextView correctAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerText == null) {
        break missingId;
      }
      id = R.id.analysisText;
      TextView analysisText = ViewBindings.findChildViewById(rootView, id);
      if (analysisText == null) {
        break missingId;
      }
      // Reached only when all five lookups returned non-null; the root must itself be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new FragmentAnalysisBinding((ConstraintLayout) rootView, analysisText, correctAnswerText, resultTipBg, resultTipText, userAnswerText);
    }
    // getResourceName gives the full name. For example, if resultTipBg and resultTipText are found
    // but userAnswerText is absent, the message ends in id/userAnswerText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
