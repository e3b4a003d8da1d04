// View binding of fragment_quote_list_container.xml: the views the code reads, as a generated binding has them.
package com.melvatra.feature.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.widget.MediumTextView;

public final class FragmentQuoteListContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView asrBtn;

  @NonNull
  public final TextView asrText;

  @NonNull
  public final MediumTextView confirmText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LottieAnimationView speakerLottie;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final MediumTextView titleText;

  @NonNull
  public final ImageView topShadowImage;

  public FragmentQuoteListContainerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView asrBtn, @NonNull TextView asrText, @NonNull MediumTextView confirmText, @NonNull TextView countText, @NonNull RecyclerView recyclerview, @NonNull LottieAnimationView speakerLottie, @NonNull LinearLayout titleLayout, @NonNull MediumTextView titleText, @NonNull ImageView topShadowImage) {
    this.rootView = rootView;
    this.asrBtn = asrBtn;
    this.asrText = asrText;
    this.confirmText = confirmText;
    this.countText = countText;
    this.recyclerview = recyclerview;
    this.speakerLottie = speakerLottie;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.topShadowImage = topShadowImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quote_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteListContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      id = R.id.speakerLottie;
      LottieAnimationView speakerLottie = ViewBindings.findChildViewById(rootView, id);
      if (speakerLottie == null) {
        break missingId;
      }
      id = R.id.titleText;
      MediumTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.topShadowImage;
      ImageView topShadowImage = ViewBindings.findChildViewById(rootView, id);
      if (topShadowImage == null) {
        break missingId;
      }
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }
      id = R.id.bottomShadowImage;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.divider;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.inputLayout;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.asrText;
      TextView asrText = ViewBindings.findChildViewById(rootView, id);
      if (asrText == null) {
        break missingId;
      }
      id = R.id.asrBtn;
      ImageView asrBtn = ViewBindings.findChildViewById(rootView, id);
      if (asrBtn == null) {
        break missingId;
      }
      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }
      id = R.id.confirmText;
      MediumTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }
      return new FragmentQuoteListContainerBinding((ConstraintLayout) rootView, asrBtn, asrText, confirmText, countText, recyclerview, speakerLottie, titleLayout, titleText, topShadowImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
