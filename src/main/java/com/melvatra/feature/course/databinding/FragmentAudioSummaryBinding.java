// View binding of fragment_audio_summary.xml: the views the code reads, as a generated binding has them.
package com.melvatra.feature.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Keeps the six views of the summary layout, from the scroll view down to the completion button
 * and its Lottie animation. bind finds all six before it constructs the object.
 */
public final class FragmentAudioSummaryBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout; a layout with another root type fails there with
   * ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView leftFingerImage;

  @NonNull
  public final ImageView leftPalmImage;

  @NonNull
  public final TextView completeBtn;

  @NonNull
  public final LottieAnimationView completeLottie;

  /**
   * Nothing is checked here, so any caller other than bind must itself supply non-null views to
   * keep the field annotations true.
   */
  public FragmentAudioSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView scrollView, @NonNull LinearLayout contentContainer, @NonNull ImageView leftFingerImage, @NonNull ImageView leftPalmImage, @NonNull TextView completeBtn, @NonNull LottieAnimationView completeLottie) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.contentContainer = contentContainer;
    this.leftFingerImage = leftFingerImage;
    this.leftPalmImage = leftPalmImage;
    this.completeBtn = completeBtn;
    this.completeLottie = completeLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ width and height attributes yield no LayoutParams until
    // the view is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the layout itself and goes to bind.
    // When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_audio_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. A null result breaks out of the block with id naming that view,
    // and the views after it are not searched.
    missingId: {
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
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
      id = R.id.completeBtn;
      TextView completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }
      id = R.id.completeLottie;
      // completeLottie is the last required view; reaching the constructor means all six lookups
      // returned non-null.
      LottieAnimationView completeLottie = ViewBindings.findChildViewById(rootView, id);
      if (completeLottie == null) {
        break missingId;
      }
      return new FragmentAudioSummaryBinding((ConstraintLayout) rootView, scrollView, contentContainer, leftFingerImage, leftPalmImage, completeBtn, completeLottie);
    }
    // getResourceName gives the package:type/entry form, so the exception message names the
    // missing view, for example id/completeBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
