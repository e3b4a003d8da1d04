// View binding of fragment_video_with_question.xml: the views the code reads, as a generated binding has them.
package com.melvatra.feature.video.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gaotu.feihua.xiyue.R;

/**
 * Keeps only the root FrameLayout of fragment_video_with_question. bind requires
 * videoPlayerContainer and questionContainer to exist below it but stores neither, so getRoot is
 * all a caller gets.
 */
public final class FragmentVideoWithQuestionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentVideoWithQuestionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoWithQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoWithQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, and
    // parent only supplies layout params. The add below happens only when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_video_with_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoWithQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the absent view. With
    // questionContainer absent, the exception below names questionContainer.
    missingId: {
      id = R.id.videoPlayerContainer;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.questionContainer;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      return new FragmentVideoWithQuestionBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
