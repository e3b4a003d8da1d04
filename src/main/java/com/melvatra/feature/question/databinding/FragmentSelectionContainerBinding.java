// View binding of fragment_selection_container.xml: the views the code reads, as a generated binding has them.
package com.melvatra.feature.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.gaotu.feihua.xiyue.R;
import com.google.android.flexbox.FlexboxLayout;
import com.melvatra.common.widget.MediumTextView;

/**
 * Holds five views of the selection container layout in final fields. bind also requires a divider
 * view that it does not keep.
 */
public final class FragmentSelectionContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView graphicSelectionRecycler;

  @NonNull
  public final LottieAnimationView speakerLottie;

  @NonNull
  public final FlexboxLayout textSelectionFlexbox;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final MediumTextView titleText;

  /**
   * The parameters are in name order, not the order bind looks them up; each has a distinct type,
   * so a misplaced argument fails to compile.
   */
  public FragmentSelectionContainerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView graphicSelectionRecycler, @NonNull LottieAnimationView speakerLottie, @NonNull FlexboxLayout textSelectionFlexbox, @NonNull LinearLayout titleLayout, @NonNull MediumTextView titleText) {
    this.rootView = rootView;
    this.graphicSelectionRecycler = graphicSelectionRecycler;
    this.speakerLottie = speakerLottie;
    this.textSelectionFlexbox = textSelectionFlexbox;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectionContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root only afterwards on request; attachToParent true
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_selection_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionContainerBinding bind(@NonNull View rootView) {
    // Tracks the id under test so the failure path after the labeled block reports the first view
    // whose lookup returned null.
    int id;
    missingId: {
      id = R.id.titleLayout;
      // Each lookup searches the root's descendants, not the root, and returns null when the id is
      // absent.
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
      // The divider must exist or bind fails, but it is only checked and never stored.
      id = R.id.divider;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.textSelectionFlexbox;
      FlexboxLayout textSelectionFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (textSelectionFlexbox == null) {
        break missingId;
      }
      id = R.id.graphicSelectionRecycler;
      RecyclerView graphicSelectionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (graphicSelectionRecycler == null) {
        break missingId;
      }
      // Reached only after all six checks pass; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new FragmentSelectionContainerBinding((ConstraintLayout) rootView, graphicSelectionRecycler, speakerLottie, textSelectionFlexbox, titleLayout, titleText);
    }
    // For example, with titleLayout present but speakerLottie missing, the message ends in
    // id/speakerLottie and no later views are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
