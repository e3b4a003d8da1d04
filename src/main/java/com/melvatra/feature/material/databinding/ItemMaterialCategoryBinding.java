// View binding of item_material_category.xml: the views the code reads, as a generated binding has them.
package com.melvatra.feature.material.databinding;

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
import com.gaotu.feihua.xiyue.R;

/**
 * Binds one category item: image, outline image, title and subtitle on a ConstraintLayout root;
 * bind() only looks views up, so it can be called on any already inflated item root.
 */
public final class ItemMaterialCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryImage;

  /**
   * categoryOutline is a second ImageView; both images share one type, so the constructor's
   * argument order, categoryImage then categoryOutline, is the only thing keeping them apart.
   */
  @NonNull
  public final ImageView categoryOutline;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  public ItemMaterialCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView categoryImage, @NonNull ImageView categoryOutline, @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.categoryOutline = categoryOutline;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the root gets parent's layout params but stays
   * detached; with attachToParent true it is added at once, which needs a non-null parent.
   */
  @NonNull
  public static ItemMaterialCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_material_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run categoryImage, categoryOutline, title, subtitle; id is set before each, so the
    // error names the first missing one, e.g. an item without title and subtitle reports title.
    missingId: {
      id = R.id.categoryImage;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }
      id = R.id.categoryOutline;
      ImageView categoryOutline = ViewBindings.findChildViewById(rootView, id);
      if (categoryOutline == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      return new ItemMaterialCategoryBinding((ConstraintLayout) rootView, categoryImage, categoryOutline, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
