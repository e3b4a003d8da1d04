// View binding of fragment_audio_question_option.xml: the views the code reads, as a generated binding has them.
package com.melvatra.feature.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.widget.MediumTextView;

/**
 * Keeps the root and eight views of the question-option layout, found once in bind, with the
 * thin-outlined text views typed as MediumTextView. bind throws rather than returning a binding
 * with any of them missing.
 */
public final class FragmentAudioQuestionOptionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat analysis;

  @NonNull
  public final AppCompatTextView analysisText;

  @NonNull
  public final MediumTextView correctSelection;

  @NonNull
  public final MediumTextView isCorrectText;

  @NonNull
  public final MediumTextView pageNumberText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout selectionContainer;

  @NonNull
  public final MediumTextView title;

  public FragmentAudioQuestionOptionBinding(@NonNull FrameLayout rootView, @NonNull LinearLayoutCompat analysis, @NonNull AppCompatTextView analysisText, @NonNull MediumTextView correctSelection, @NonNull MediumTextView isCorrectText, @NonNull MediumTextView pageNumberText, @NonNull NestedScrollView scrollView, @NonNull LinearLayout selectionContainer, @NonNull MediumTextView title) {
    this.rootView = rootView;
    this.analysis = analysis;
    this.analysisText = analysisText;
    this.correctSelection = correctSelection;
    this.isCorrectText = isCorrectText;
    this.pageNumberText = pageNumberText;
    this.scrollView = scrollView;
    this.selectionContainer = selectionContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioQuestionOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be built; attachToParent then adds the
    // root by hand, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_audio_question_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioQuestionOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the first view found
    // missing in this order, and that id is what the error reports.
    missingId: {
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      // Checked for presence only: no field keeps this view, yet the binding still fails without
      // it.
      id = R.id.pageNumberLayout;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.pageNumberText;
      // The lookup's result is cast to MediumTextView here, so a plain TextView under this id in
      // the layout throws ClassCastException instead of the missing-view error.
      MediumTextView pageNumberText = ViewBindings.findChildViewById(rootView, id);
      if (pageNumberText == null) {
        break missingId;
      }
      id = R.id.title;
      MediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.selectionContainer;
      LinearLayout selectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectionContainer == null) {
        break missingId;
      }
      // backgroundFour and backgroundFive, like dashLine below, must exist but are not kept in the
      // binding.
      id = R.id.backgroundFour;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.backgroundFive;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.analysis;
      LinearLayoutCompat analysis = ViewBindings.findChildViewById(rootView, id);
      if (analysis == null) {
        break missingId;
      }
      id = R.id.isCorrectText;
      MediumTextView isCorrectText = ViewBindings.findChildViewById(rootView, id);
      if (isCorrectText == null) {
        break missingId;
      }
      id = R.id.correctSelection;
      MediumTextView correctSelection = ViewBindings.findChildViewById(rootView, id);
      if (correctSelection == null) {
        break missingId;
      }
      id = R.id.dashLine;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.analysisText;
      AppCompatTextView analysisText = ViewBindings.findChildViewById(rootView, id);
      if (analysisText == null) {
        break missingId;
      }
      // The root must itself be a FrameLayout, or this cast throws. The constructor takes its
      // views in alphabetical order, not in lookup order, so the arguments are matched by name.
      return new FragmentAudioQuestionOptionBinding((FrameLayout) rootView, analysis, analysisText, correctSelection, isCorrectText, pageNumberText, scrollView, selectionContainer, title);
    }
    // Builds the message from the full resource name of the missing id; the exception leaves bind
    // and reaches its caller, inflate included.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
