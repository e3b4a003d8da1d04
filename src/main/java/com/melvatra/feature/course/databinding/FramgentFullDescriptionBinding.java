// View binding of framgent_full_description.xml: the views the code reads, as a generated binding has them.
package com.melvatra.feature.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gaotu.feihua.xiyue.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds the full-description page inside a NestedScrollView root: back button, cover image,
 * subtitle and description text; statusBar and descTitle must also be present but get no field.
 */
public final class FramgentFullDescriptionBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView subtitleText;

  public FramgentFullDescriptionBinding(@NonNull NestedScrollView rootView, @NonNull ImageView backBtn, @NonNull ShapeableImageView coverImage, @NonNull TextView descriptionText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.coverImage = coverImage;
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgentFullDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgentFullDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attachment, so parent only lends layout params; attachToParent true adds
    // the root afterwards, and then parent must not be null.
    View root = inflater.inflate(R.layout.framgent_full_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgentFullDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // statusBar is only checked for presence: the result is compared with null and dropped, so a
      // layout without it fails bind() although no field here refers to it.
      id = R.id.statusBar;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }
      id = R.id.coverImage;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      // descTitle is required in the same presence-only way and is checked after subtitleText and
      // before descriptionText, so with both descTitle and descriptionText missing the message
      // names descTitle.
      id = R.id.descTitle;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }
      // Fields are passed in the constructor's order (descriptionText before subtitleText), not
      // the lookup order; swapping these two arguments still compiles because both are TextView,
      // so their order must be kept by hand.
      return new FramgentFullDescriptionBinding((NestedScrollView) rootView, backBtn, coverImage, descriptionText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
