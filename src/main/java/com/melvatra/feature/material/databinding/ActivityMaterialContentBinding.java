// View binding of activity_material_content.xml: the views the code reads, as a generated binding has them.
package com.melvatra.feature.material.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.gaotu.feihua.xiyue.R;
import com.google.android.material.tabs.TabLayout;
import com.melvatra.common.widget.MediumTextView;
import com.melvatra.common.widget.TitleBar;

/**
 * Binds the material content screen: title bar, tab layout, category text, a ViewPager2, an
 * overlay, a shadow and a refresh tab, seven required children on a ConstraintLayout root.
 */
public final class ActivityMaterialContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * overlayView and shadow are typed as plain View, so the binding places no demand on their
   * widget class; any view with these ids binds.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final View shadow;

  /**
   * The lookup is generic and unchecked, so a layout that declares a different class under
   * refreshTab or toolbar passes the null check and fails only at the assignment with
   * ClassCastException.
   */
  @NonNull
  public final MediumTextView refreshTab;

  public ActivityMaterialContentBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar toolbar, @NonNull TabLayout tabLayout, @NonNull TextView categoryText, @NonNull ViewPager2 viewPager, @NonNull View overlayView, @NonNull View shadow, @NonNull MediumTextView refreshTab) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.categoryText = categoryText;
    this.viewPager = viewPager;
    this.overlayView = overlayView;
    this.shadow = shadow;
    this.refreshTab = refreshTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the explicit addView below runs only when
    // attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_material_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialContentBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in a fixed order, and id is updated before each, so the thrown message
    // names the first absent view; e.g. a layout lacking viewPager reports viewPager even if
    // refreshTab is also gone.
    missingId: {
      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.categoryText;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }
      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }
      id = R.id.refreshTab;
      MediumTextView refreshTab = ViewBindings.findChildViewById(rootView, id);
      if (refreshTab == null) {
        break missingId;
      }
      // Reached only when every lookup succeeded, so every field of the new binding is non-null,
      // as its annotation says.
      return new ActivityMaterialContentBinding((ConstraintLayout) rootView, toolbar, tabLayout, categoryText, viewPager, overlayView, shadow, refreshTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, not the int, so the missing view is readable in a
    // crash log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
