/*
 * A bottom sheet that shows one mind-map node's content. It inflates its layout, checks that the
 * three required child views exist, and stores a binding for the root. It then puts a
 * NiceParagraphFragment into its container, passing the node id, the node content, the shared
 * switch map and the expand flag. If any required view is missing, it throws with that view's
 * resource name instead.
 */
package com.melvatra.ireading.feature.composition.course.finished.material;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.gaotu.feihua.xiyue.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melvatra.common.bean.composition.CompositionMindMapNode;
import com.melvatra.common.util.AutoClearedValue;
import com.growingio.android.sdk.autoburry.VdsAgent;

import databinding.DialogNodeDataBinding;



import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class NodeDataDialogFragment extends BottomSheetDialogFragment {

  /**
   * Metadata for the single delegated "binding" property, passed as the key when the binding is
   * stored in binding$delegate.
   */
  public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(NodeDataDialogFragment.class, "binding", "getBinding()Lcom/melvatra/ireading/databinding/DialogNodeDataBinding;", 0)};
  public static final Companion Companion = new Companion();
  public final boolean expandAll;
  /**
   * Holds the view binding through the AutoClearedValue, which is created with this fragment.
   */
  public final AutoClearedValue binding$delegate;
  public final CompositionMindMapNode mindMapNode;
  /**
   * This is kept as the caller's instance and handed on to the child paragraph fragment.
   */
  public final Map<String, Boolean> nodeSwitchMap;

  public NodeDataDialogFragment(CompositionMindMapNode mindMapNode, Map<String, Boolean> nodeSwitchMap, boolean expandAll) {
    Intrinsics.checkNotNullParameter(mindMapNode, "mindMapNode");
    Intrinsics.checkNotNullParameter(nodeSwitchMap, "nodeSwitchMap");
    this.mindMapNode = mindMapNode;
    this.nodeSwitchMap = nodeSwitchMap;
    this.expandAll = expandAll;
    this.binding$delegate = new AutoClearedValue(this);
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    // attachToRoot is false because the dialog attaches the returned view itself.
    return layoutInflater.inflate(R.layout.dialog_node_data, viewGroup, false);
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    // Tracks which required child view is checked, for the error message below.
    int missingId = R.id.fragmentContainer;
    if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fragmentContainer) != null) {
      missingId = R.id.tabLayout;
      if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tabLayout) != null) {
        missingId = R.id.viewPager;
        if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewPager) != null) {
          // The cast requires the layout's root to be a LinearLayoutCompat.
          this.binding$delegate.setValue(this, $$delegatedProperties[0], new DialogNodeDataBinding((LinearLayoutCompat) view));
          NiceParagraphFragment fragment = new NiceParagraphFragment(this.mindMapNode.mindMapNodeId, this.mindMapNode.content, this.nodeSwitchMap, this.expandAll);
          FragmentManager childFragmentManager = getChildFragmentManager();
          Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
          FragmentTransaction transaction = childFragmentManager.beginTransaction();
          transaction.setReorderingAllowed(true);
          // The child fragment goes into fragmentContainer. Because the commit below is
          // asynchronous, it appears after the current frame's transactions run.
          transaction.replace(R.id.fragmentContainer, fragment);
          VdsAgent.onFragmentTransactionReplace(transaction, R.id.fragmentContainer, fragment, transaction);
          transaction.commit();
          return;
        }
      }
    }
    // Reached only when one of the nested checks fails.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static final class Companion {
  }
}
