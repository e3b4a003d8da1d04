/*
 * Handles a click on a mind-map node. It logs a "reference_click" analytics event with the course
 * id and the node level. It then opens a NodeDataDialogFragment for that node under the
 * "mind-map-data" tag. The dialog uses the outline fragment's node switch map, and whether it
 * expands everything depends on the mind map's isShowOldNodeLevel flag.
 */
package com.melvatra.ireading.feature.composition.course.finished;

import androidx.fragment.app.FragmentManager;

import com.melvatra.common.bean.composition.CompositionMindMap;
import com.melvatra.common.bean.composition.CompositionMindMapNode;
import com.melvatra.ireading.feature.composition.course.finished.material.NodeDataDialogFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import aa.ViewUtils;

public final class MindMapNodeClickAction extends Lambda implements Function1 {
  public final CompositionMindMap mindMap;
  public final CompositionOutlineFragment outlineFragment;

  public MindMapNodeClickAction(CompositionOutlineFragment outlineFragment, CompositionMindMap compositionMindMap) {
    super(1);
    this.outlineFragment = outlineFragment;
    this.mindMap = compositionMindMap;
  }

  @Override
  public final Object invoke(Object obj) {
    String source;
    CompositionMindMapNode mindMapNode = (CompositionMindMapNode) obj;
    // The argument is cast first, so a value of another type throws ClassCastException and a null
    // fails this check.
    Intrinsics.checkNotNullParameter(mindMapNode, "mindMapNode");
    String nodeLevel = mindMapNode.nodeLevel;
    // An empty level is sent as the literal text "null". For example, a level of "" is logged as
    // "null", while "2" is logged as "2".
    if (nodeLevel.length() == 0) {
      source = "null";
    } else {
      source = nodeLevel;
    }
    ViewUtils.trackEvent("reference_click", MapsKt.mapOf(new Pair[]{new Pair("course", this.outlineFragment.composition.compositionId), new Pair("source", source)}));
    // expandAll is the negation of isShowOldNodeLevel. The outline fragment's own map instance is
    // passed in, so the dialog works on that same map.
    NodeDataDialogFragment nodeDataDialogFragment = new NodeDataDialogFragment(mindMapNode, this.outlineFragment.nodeSwitchMap, !this.mindMap.isShowOldNodeLevel);
    FragmentManager parentFragmentManager = this.outlineFragment.getParentFragmentManager();
    nodeDataDialogFragment.show(parentFragmentManager, "mind-map-data");
    // The analytics agent is told about the same dialog and tag right after it is shown.
    VdsAgent.showDialogFragment(nodeDataDialogFragment, parentFragmentManager, "mind-map-data");
    return Unit.INSTANCE;
  }
}
