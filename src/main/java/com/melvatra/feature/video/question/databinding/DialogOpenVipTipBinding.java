// View binding of dialog_open_vip_tip.xml: the views the code reads, as a generated binding has them.
package com.melvatra.feature.video.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.widget.MediumTextView;

/**
 * Holds the close and confirm buttons of dialog_open_vip_tip. bind also requires a contentLayout
 * view that it does not keep.
 */
public final class DialogOpenVipTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final MediumTextView confirmBtn;

  /**
   * The parameters are in name order; they have different types, so swapping them fails to
   * compile.
   */
  public DialogOpenVipTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn, @NonNull MediumTextView confirmBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenVipTipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenVipTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView follows only on request and throws if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.dialog_open_vip_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenVipTipBinding bind(@NonNull View rootView) {
    // Holds the id being checked; contentLayout is checked first, so if it is missing the error
    // names it even when both buttons exist.
    int id;
    missingId: {
      id = R.id.contentLayout;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }
      id = R.id.confirmBtn;
      MediumTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }
      // Reached only when contentLayout, closeBtn and confirmBtn were all found; the root must be
      // a ConstraintLayout or the cast throws ClassCastException.
      return new DialogOpenVipTipBinding((ConstraintLayout) rootView, closeBtn, confirmBtn);
    }
    // Converts the failed id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
