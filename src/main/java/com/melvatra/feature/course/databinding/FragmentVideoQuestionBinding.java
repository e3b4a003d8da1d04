// View binding of fragment_video_question.xml: the views the code reads, as a generated binding has them.
package com.melvatra.feature.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gaotu.feihua.xiyue.R;

/**
 * Holds the four views of the question layout, found once in bind() so callers read fields instead
 * of searching again; rootView is the inflated FrameLayout itself, and the other three are its
 * descendants.
 */
public final class FragmentVideoQuestionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final LinearLayout selectionContainer;

  public FragmentVideoQuestionBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout questionLayout, @NonNull TextView questionText, @NonNull LinearLayout selectionContainer) {
    this.rootView = rootView;
    this.questionLayout = questionLayout;
    this.questionText = questionText;
    this.selectionContainer = selectionContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left for
    // the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below still lets parent supply layout params,
    // while attachToParent alone decides attachment; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_video_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id on the
    // first view not found, and the message below names it; e.g. a layout without
    // selectionContainer passes the first two checks and fails with selectionContainer's name.
    missingId: {
      id = R.id.questionLayout;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }
      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }
      id = R.id.selectionContainer;
      LinearLayout selectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectionContainer == null) {
        break missingId;
      }
      return new FragmentVideoQuestionBinding((FrameLayout) rootView, questionLayout, questionText, selectionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
