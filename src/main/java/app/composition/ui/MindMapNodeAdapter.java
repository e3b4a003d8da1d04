/*
 * Builds the composition outline list. Each top-level node becomes a row showing its content, an
 * optional "more" label and its children, which are nested recursively as inflated views. When the
 * "more" label is hidden, leaf nodes that accept free input become tappable text, and taps on them
 * go to the click callback given at construction. Rows are recycled, so each bind clears the row's
 * child container before rebuilding it.
 */
package app.composition.ui;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.bean.composition.CompositionMindMapNode;
import com.melvatra.common.widget.MediumTextView;
import com.melvatra.ireading.feature.composition.course.finished.MindMapNodeClickAction;
import com.growingio.android.sdk.autoburry.VdsAgent;

import ui.ViewUtils;
import kotlin.Unit;
import viewbinding.LinearTextBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import z8.TextViewPostRunnable;

import java.util.List;

public final class MindMapNodeAdapter extends RecyclerView.Adapter<MindMapNodeAdapter.MindMapNodeViewHolder> {
   public final List<CompositionMindMapNode> nodes;
   /**
    * When true, rows show the "more" label and no leaf is turned into a tappable span.
    */
   public final boolean showMore;
   public final Function1<CompositionMindMapNode, Unit> onNodeClick;

   public MindMapNodeAdapter(List<CompositionMindMapNode> nodeDataList, MindMapNodeClickAction onNodeClick, boolean showMore) {
      super();
      Intrinsics.checkNotNullParameter(nodeDataList, "NodeDataList");
      this.nodes = nodeDataList;
      this.showMore = showMore;
      this.onNodeClick = onNodeClick;
   }

   /**
    * Inflates one outline item for node, fills it and appends it to parent, recursing once per
    * child, so the nesting depth follows the data.
    */
   public final void addNodeView(final CompositionMindMapNode node, LinearLayout parent, final Function1<? super CompositionMindMapNode, Unit> onClick) {
      View view = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_third_composition_outline, parent, false);
      String text = node.selection;
      // The selection is shown when it is set; an empty selection falls back to the node's
      // content.
      if (text.length() == 0) {
         text = node.content;
      }

      // a free-input leaf becomes a clickable span when "more" is hidden
      if (!this.showMore && node.isFreeInput == 1 && node.childs.isEmpty()) {
         View contentView = view.findViewById(R.id.nodeContent);
         Intrinsics.checkNotNullExpressionValue(contentView, "view.findViewById(R.id.nodeContent)");
         TextView contentText = (TextView)contentView;
         // The wrapper lets the span fire with no arguments while still passing this node to
         // onClick.
         Function0<Unit> clickAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
               onClick.invoke(node);
               return Unit.INSTANCE;
            }
         };
         SpannableStringBuilder builder = new SpannableStringBuilder(text);
         // The span is built in a runnable posted to the TextView, so it runs later on the UI
         // thread and not during this call.
         contentText.post(new TextViewPostRunnable(builder, contentText, this, clickAction, 1));
      } else {
         ((TextView)view.findViewById(R.id.nodeContent)).setText(text);
         // Each child goes into this item's own otherNode container, so a grandchild sits inside
         // its parent's view and not in the top-level row.
         for (CompositionMindMapNode child : node.childs) {
            View otherNode = view.findViewById(R.id.otherNode);
            Intrinsics.checkNotNullExpressionValue(otherNode, "view.findViewById(R.id.otherNode)");
            this.addNodeView(child, (LinearLayout)otherNode, onClick);
         }
      }

      // The item is appended only after its children are built, so parent receives one complete
      // view per call.
      parent.addView(view);
   }

   @Override
   public final int getItemCount() {
      return this.nodes.size();
   }

   @Override
   public final MindMapNodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The returned view is checked for null, and the holder constructor then requires its four
      // child views.
      View view = androidx.appcompat.widget.m0_2.k(parent, "parent", R.layout.item_composition_outline, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "view");
      return new MindMapNodeViewHolder(view);
   }

   @Override
   public final void onBindViewHolder(MindMapNodeViewHolder holder, final int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      final CompositionMindMapNode node = this.nodes.get(position);
      LinearTextBinding binding = holder.binding;
      binding.contentText.setText(node.content);
      // The checks refer to this view as moreMaterial; it is VISIBLE (0) when showMore is true and
      // GONE (8) otherwise.
      View moreMaterialView = binding.titleText;
      Intrinsics.checkNotNullExpressionValue(moreMaterialView, "moreMaterial");
      int visibility;
      if (this.showMore) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      moreMaterialView.setVisibility(visibility);
      VdsAgent.onSetViewVisibility(moreMaterialView, visibility);
      MediumTextView moreMaterial = binding.titleText;
      Intrinsics.checkNotNullExpressionValue(moreMaterial, "moreMaterial");
      // A new MindMapNodeClick is built on every bind, so it carries this row's current position
      // and node.
      ViewUtils.setDebounceClickListener(moreMaterial, new MindMapNodeClick(position, this, node), 3);
      // Without this clear, a recycled row would keep the previous node's child views next to the
      // new ones.
      binding.container.removeAllViews();
      for (CompositionMindMapNode child : node.childs) {
         LinearLayout otherNode = binding.container;
         Intrinsics.checkNotNullExpressionValue(otherNode, "otherNode");
         this.addNodeView(child, otherNode, this.onNodeClick);
      }

   }

   public static final class MindMapNodeViewHolder extends RecyclerView.ViewHolder {
      public final LinearTextBinding binding;

      public MindMapNodeViewHolder(View view) {
         super(view);
         // missingId always holds the id being looked up, so a failed lookup reports exactly that
         // view; nodeDot is only checked for presence and is not stored.
         int missingId = R.id.moreMaterial;
         MediumTextView moreMaterial = (MediumTextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.moreMaterial);
         if (moreMaterial != null) {
            missingId = R.id.nodeDot;
            if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.nodeDot) != null) {
               missingId = R.id.otherNode;
               LinearLayout otherNode = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.otherNode);
               if (otherNode != null) {
                  missingId = R.id.secondNode;
                  MediumTextView secondNode = (MediumTextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.secondNode);
                  if (secondNode != null) {
                     this.binding = new LinearTextBinding((ConstraintLayout)view, moreMaterial, otherNode, secondNode);
                     return;
                  }
               }
            }
         }
         String resourceName = view.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }
}
