// View binding of fragment_material_pager.xml: the views the code reads, as a generated binding has them.
package com.melvatra.feature.material.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gaotu.feihua.xiyue.R;
import com.kennyc.view.MultiStateView;

/**
 * Binds one material page whose root is a MultiStateView holding a scroll view, a container for
 * category rows and the result list.
 */
public final class FragmentMaterialPagerBinding implements ViewBinding {
  @NonNull
  public final MultiStateView rootView;

  /**
   * Same object as rootView: the layout's root is the state view, so both fields refer to one
   * instance.
   */
  @NonNull
  public final MultiStateView stateLayout;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final LinearLayout categoryContainer;

  @NonNull
  public final RecyclerView recyclerview;

  /** The list and scroll view under the names the Kotlin helpers use. */
  @NonNull
  public RecyclerView getRecyclerView() {
    return recyclerview;
  }

  /**
   * Both accessors return the same instances as the public fields recyclerview and scrollview.
   */
  @NonNull
  public NestedScrollView getScrollView() {
    return scrollview;
  }

  public FragmentMaterialPagerBinding(@NonNull MultiStateView rootView, @NonNull MultiStateView stateLayout, @NonNull NestedScrollView scrollview, @NonNull LinearLayout categoryContainer, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.scrollview = scrollview;
    this.categoryContainer = categoryContainer;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_material_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a MultiStateView throws
      // ClassCastException at once instead of the missing-view error; stateLayout needs no lookup
      // of its own because it is the root.
      MultiStateView stateLayout = (MultiStateView) rootView;
      // scrollview, categoryContainer and recyclerview are checked in that order; id always holds
      // the last one tried, so the thrown message names the first one absent.
      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }
      id = R.id.categoryContainer;
      LinearLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }
      // rootView is cast a second time here; both casts yield the same MultiStateView that
      // stateLayout already holds.
      return new FragmentMaterialPagerBinding((MultiStateView) rootView, stateLayout, scrollview, categoryContainer, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
