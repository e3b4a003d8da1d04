/*
 * Click callback for one mind-map node. It reports an outline-reference click whose type parameter
 * is the node's index as a string, then hands the node to the adapter's onNodeClick.
 */
package app.composition.ui;

import android.view.View;

import com.melvatra.common.bean.composition.CompositionMindMapNode;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;
import tracking.ViewUtils;

public final class MindMapNodeClick extends Lambda implements Function1 {
    public final int index;
    public final MindMapNodeAdapter outlineListener;
    public final CompositionMindMapNode node;

    public MindMapNodeClick(int i, MindMapNodeAdapter mindMapNodeAdapter, CompositionMindMapNode compositionMindMapNode) {
        super(1);
        this.index = i;
        this.outlineListener = mindMapNodeAdapter;
        this.node = compositionMindMapNode;
    }

    @Override
    public final Object invoke(Object view) {
        View clickedView = (View) view;
        Intrinsics.checkNotNullParameter(clickedView, "it");
        // For example, index 2 sends type "2". The clicked view must be non-null but is otherwise
        // unused.
        String type = String.valueOf(this.index);
        ViewUtils.trackEvent("CompositionEndPage_CompositionOutline_reference_click", MapsKt.mapOf(new Pair<>("type", type)));
        this.outlineListener.onNodeClick.invoke(this.node);
        return Unit.INSTANCE;
    }
}
