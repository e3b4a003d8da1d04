// View binding of fragment_free_editor.xml: the views the code reads, as a generated binding has them.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.widget.MediumTextView;

/**
 * Holds ten views of fragment_free_editor in final fields; the class name does not follow the
 * layout file's name. bind also requires four more ids (speakerLottie, paperLayout, divider,
 * quoteListLayout) that it checks but does not keep.
 */
public final class FreeEditorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView asrLottie;

  @NonNull
  public final MediumTextView asrTipText;

  @NonNull
  public final TextView editorTextView;

  @NonNull
  public final LinearLayout lineContainer;

  @NonNull
  public final RecyclerView quoteRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MediumTextView submitBtn;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final MediumTextView titleText;

  @NonNull
  public final ImageView topShadowImage;

  /**
   * The parameters are in name order, not lookup order. Three of them are MediumTextViews
   * (asrTipText, submitBtn, titleText), so swapping two of those still compiles.
   */
  public FreeEditorBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView asrLottie, @NonNull MediumTextView asrTipText, @NonNull TextView editorTextView, @NonNull LinearLayout lineContainer, @NonNull RecyclerView quoteRecycler, @NonNull NestedScrollView scrollView, @NonNull MediumTextView submitBtn, @NonNull LinearLayout titleLayout, @NonNull MediumTextView titleText, @NonNull ImageView topShadowImage) {
    this.rootView = rootView;
    this.asrLottie = asrLottie;
    this.asrTipText = asrTipText;
    this.editorTextView = editorTextView;
    this.lineContainer = lineContainer;
    this.quoteRecycler = quoteRecycler;
    this.scrollView = scrollView;
    this.submitBtn = submitBtn;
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
  public static FreeEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes give no params and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.fragment_free_editor without attaching, then attaches only on request;
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_free_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeEditorBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break, the exception names the id stored here, which is
    // always the first one that failed.
    int id;
    missingId: {
      id = R.id.titleLayout;
      // Lookups search below the root only and return null for an absent id, which breaks out to
      // the throw.
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // speakerLottie is kept as a field in FragmentSelectionContainerBinding, but here it is only
      // required to exist.
      id = R.id.speakerLottie;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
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
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      // paperLayout must be present for bind to succeed; its view is not stored, so code that
      // needs it must find it again from the root.
      id = R.id.paperLayout;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.lineContainer;
      LinearLayout lineContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineContainer == null) {
        break missingId;
      }
      id = R.id.editorTextView;
      TextView editorTextView = ViewBindings.findChildViewById(rootView, id);
      if (editorTextView == null) {
        break missingId;
      }
      id = R.id.divider;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      // quoteListLayout, like divider just above, is only required to exist and has no field.
      id = R.id.quoteListLayout;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.quoteRecycler;
      RecyclerView quoteRecycler = ViewBindings.findChildViewById(rootView, id);
      if (quoteRecycler == null) {
        break missingId;
      }
      id = R.id.asrLottie;
      LottieAnimationView asrLottie = ViewBindings.findChildViewById(rootView, id);
      if (asrLottie == null) {
        break missingId;
      }
      id = R.id.asrTipText;
      MediumTextView asrTipText = ViewBindings.findChildViewById(rootView, id);
      if (asrTipText == null) {
        break missingId;
      }
      id = R.id.submitBtn;
      MediumTextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }
      // Runs after all fourteen checks pass, ten views kept and four only checked; a root that is
      // not a ConstraintLayout throws ClassCastException.
      return new FreeEditorBinding((ConstraintLayout) rootView, asrLottie, asrTipText, editorTextView, lineContainer, quoteRecycler, scrollView, submitBtn, titleLayout, titleText, topShadowImage);
    }
    // For example, if only submitBtn is missing, the thirteen earlier checks pass and the message
    // ends in id/submitBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
