// View binding of fragment_category_type.xml: the views the code reads, as a generated binding has them.
package com.melvatra.feature.material.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gaotu.feihua.xiyue.R;

/**
 * Binds its layout by the root alone: no child views are looked up, so the layout's contents can
 * change without touching this class.
 */
public final class FragmentCategoryTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentCategoryTypeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category_type, parent, false);
    // attachToParent true needs a non-null parent; otherwise the root is returned unattached, with
    // layout params from parent if one was given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryTypeBinding bind(@NonNull View rootView) {
    // bind() only casts, so it never throws the missing-view error; a root that is not a
    // LinearLayout fails here with ClassCastException.
    return new FragmentCategoryTypeBinding((LinearLayout) rootView);
  }
}
