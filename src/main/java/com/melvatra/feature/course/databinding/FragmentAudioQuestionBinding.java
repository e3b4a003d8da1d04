// View binding of fragment_audio_question.xml: the views the code reads, as a generated binding has them.
package com.melvatra.feature.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.gaotu.feihua.xiyue.R;

/**
 * Holds the layout's root and the six views the fragment reads, all found once in bind. Every
 * field is non-null, because bind throws instead of building a binding with a view missing.
 */
public final class FragmentAudioQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View overlayView;

  @NonNull
  public final View overlayBottomView;

  @NonNull
  public final TextView documentBtn;

  @NonNull
  public final TextView nextQuestionBtn;

  @NonNull
  public final ImageView rightFingerImage;

  public FragmentAudioQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager, @NonNull View overlayView, @NonNull View overlayBottomView, @NonNull TextView documentBtn, @NonNull TextView nextQuestionBtn, @NonNull ImageView rightFingerImage) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.overlayView = overlayView;
    this.overlayBottomView = overlayBottomView;
    this.documentBtn = documentBtn;
    this.nextQuestionBtn = nextQuestionBtn;
    this.rightFingerImage = rightFingerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be built, and the root is attached by
    // hand afterwards; asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_audio_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was missing; the
    // first missing view in this order is the one reported.
    missingId: {
      id = R.id.viewPager;
      // The result is cast to the local's type, so a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }
      id = R.id.overlayBottomView;
      View overlayBottomView = ViewBindings.findChildViewById(rootView, id);
      if (overlayBottomView == null) {
        break missingId;
      }
      id = R.id.documentBtn;
      TextView documentBtn = ViewBindings.findChildViewById(rootView, id);
      if (documentBtn == null) {
        break missingId;
      }
      id = R.id.nextQuestionBtn;
      TextView nextQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextQuestionBtn == null) {
        break missingId;
      }
      id = R.id.rightFingerImage;
      ImageView rightFingerImage = ViewBindings.findChildViewById(rootView, id);
      if (rightFingerImage == null) {
        break missingId;
      }
      // The root must itself be a ConstraintLayout, or this cast throws.
      return new FragmentAudioQuestionBinding((ConstraintLayout) rootView, viewPager, overlayView, overlayBottomView, documentBtn, nextQuestionBtn, rightFingerImage);
    }
    // Resolves the id to its full resource name for the message, so the error names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
