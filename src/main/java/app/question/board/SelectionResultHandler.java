/*
 * Handles a chosen answer from a SelectionAdapter: given the selection, its screen rect and the
 * adapter, it turns off the adapter's showResult, plays the matching sound, reports correctness
 * and rect when the fragment shows results, notifies onSelectionClick and logs a
 * practice_answer_click event with the selection's content. Its three arguments match what
 * SingleSelectionClickAction passes to the adapter's onSelected.
 */
package app.question.board;

import android.graphics.Rect;

import kotlin.collections.MapsKt;
import analytics.ViewUtils;
import com.google.android.exoplayer2.MediaItem;
import com.melvatra.common.bean.composition.Selection;
import com.melvatra.feature.question.SelectionContainerFragment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectionResultHandler extends Lambda implements Function3 {
    public final SelectionContainerFragment fragment;

    public SelectionResultHandler(SelectionContainerFragment selectionContainerFragment) {
        super(3);
        this.fragment = selectionContainerFragment;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Selection selection = (Selection) obj;
        Rect rect = (Rect) obj2;
        SelectionAdapter selectionAdapter = (SelectionAdapter) obj3;
        Intrinsics.checkNotNullParameter(selection, "selection");
        Intrinsics.checkNotNullParameter(rect, "rect");
        Intrinsics.checkNotNullParameter(selectionAdapter, "adapter");
        // SingleSelectionClickAction does nothing while adapter.showResult is false, so clearing
        // it here makes later clicks on that adapter's rows inert until something sets it again.
        selectionAdapter.showResult = false;
        SelectionContainerFragment.Companion companion = SelectionContainerFragment.Companion;
        // isCorrect picks the sound: true plays correct.mp3 and false plays wrong.mp3. The item is
        // set, prepared and then played, in that order.
        this.fragment.getController().setMediaItem(MediaItem.fromUri(selection.isCorrect ? "asset:///audio/correct.mp3" : "asset:///audio/wrong.mp3"));
        this.fragment.getController().prepare();
        this.fragment.getController().play();
        // This is the fragment's own showResult, separate from the adapter flag just cleared.
        if (this.fragment.showResult) {
            this.fragment.onLayoutChanged.invoke(selection.isCorrect, rect);
        }
        this.fragment.onSelectionClick.invoke(selection);
        // Tracking runs after both callbacks, so an exception thrown by either one skips the
        // event.
        ViewUtils.trackEvent("practice_answer_click", MapsKt.mapOf(new Pair<>("content", selection.content)));
        return Unit.INSTANCE;
    }
}
