// View binding of fragment_doc_analysis.xml: the views the code reads, as a generated binding has them.
package com.melvatra.feature.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gaotu.feihua.xiyue.R;

/**
 * Keeps the doc layout and the RecyclerView of the analysis layout under a CoordinatorLayout root.
 * The catalogue view is required but not kept.
 */
public final class FragmentDocAnalysisBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat docLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the two views unchecked; the non-null promise comes from bind.
   */
  public FragmentDocAnalysisBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayoutCompat docLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.docLayout = docLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind sees the layout root; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_doc_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // docLayout, catalogue and recyclerView are looked up in that order. id is updated before
    // each, so a break reports the one that is missing.
    missingId: {
      id = R.id.docLayout;
      LinearLayoutCompat docLayout = ViewBindings.findChildViewById(rootView, id);
      if (docLayout == null) {
        break missingId;
      }
      // catalogue is only tested for presence; dropping it from the layout makes bind throw even
      // though no field uses it.
      id = R.id.catalogue;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      return new FragmentDocAnalysisBinding((CoordinatorLayout) rootView, docLayout, recyclerView);
    }
    // The id becomes a resource name such as ...:id/catalogue for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
