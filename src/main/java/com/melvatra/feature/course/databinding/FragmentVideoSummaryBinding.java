// View binding of fragment_video_summary.xml: the views the code reads, as a generated binding has them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.gaotu.feihua.xiyue.R;

/**
 * Binds the summary page: the back button, the content container, the complete button and its
 * Lottie animation, all required and held as final fields on a ConstraintLayout root.
 */
public final class FragmentVideoSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView completeBtn;

  @NonNull
  public final LottieAnimationView completeLottie;

  public FragmentVideoSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn, @NonNull LinearLayout contentContainer, @NonNull TextView completeBtn, @NonNull LottieAnimationView completeLottie) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.contentContainer = contentContainer;
    this.completeBtn = completeBtn;
    this.completeLottie = completeLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params for the root;
    // attachToParent then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoSummaryBinding bind(@NonNull View rootView) {
    int id;
    // The views are checked in this order: backBtn, contentContainer, completeBtn, completeLottie.
    // The first one absent ends the block with id pointing at it, so only that first gap is
    // reported even if several are missing.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }
      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }
      id = R.id.completeBtn;
      TextView completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }
      id = R.id.completeLottie;
      LottieAnimationView completeLottie = ViewBindings.findChildViewById(rootView, id);
      if (completeLottie == null) {
        break missingId;
      }
      // The root cast is only reached once all four children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new FragmentVideoSummaryBinding((ConstraintLayout) rootView, backBtn, contentContainer, completeBtn, completeLottie);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message,
    // and a missing view raises NullPointerException rather than yielding null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
