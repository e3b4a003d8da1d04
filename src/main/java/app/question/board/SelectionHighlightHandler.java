/*
 * Click handler for one text choice in the selection fragment's flexbox. It locks every choice and
 * sets their selected state, then marks the clicked view, plays the correct or wrong sound,
 * reports the clicked view's rect when the fragment shows results, and finally passes the
 * selection to the fragment's onSelectionClick. The controller, showResult flag and both callbacks
 * are read from the fragment at click time, not captured at construction.
 */
package app.question.board;

import android.view.View;

import androidx.core.view.ViewGroupKt;

import app.util.ViewUtils;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.flexbox.FlexboxLayout;
import com.melvatra.common.bean.composition.Selection;
import com.melvatra.feature.question.SelectionContainerFragment;
import com.melvatra.feature.question.selection.TextSelectionView;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class SelectionHighlightHandler extends Lambda implements Function1 {
    public final SelectionContainerFragment fragment;

    public final TextSelectionView view;
    public final int position;
    public final Selection selection;

    public SelectionHighlightHandler(SelectionContainerFragment selectionContainerFragment, TextSelectionView textSelectionView, Selection selection, int i) {
        super(1);
        this.fragment = selectionContainerFragment;
        this.view = textSelectionView;
        this.selection = selection;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        SelectionContainerFragment.Companion companion = SelectionContainerFragment.Companion;
        FlexboxLayout flexboxLayout = this.fragment.getBinding().textSelectionFlexbox;
        Intrinsics.checkNotNullExpressionValue(flexboxLayout, "binding.textSelectionFlexbox");
        // Children are counted from 0 in iteration order, and that count is what gets compared
        // with the constructor's position.
        Sequence<View> children = ViewGroupKt.getChildren(flexboxLayout);
        Iterator<View> it = children.iterator();
        int i = 0;
        while (true) {
            boolean z = true;
            if (it.hasNext()) {
                View next = it.next();
                int i2 = i + 1;
                // i goes negative only after int overflow, so this throws instead of continuing
                // with a wrapped index.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                } else {
                    // Every child is disabled, and a disabled Android view does not dispatch
                    // clicks, so no choice reacts again until something re-enables it.
                    next.setEnabled(false);
                    // With showResult and position 2 among four children, only child 2 ends up
                    // selected; without showResult all four are deselected here.
                    if (this.fragment.showResult) {
                        if (i != this.position) {
                            z = false;
                        }
                        next.setSelected(z);
                    } else {
                        next.setSelected(false);
                    }
                }
                i = i2;
            } else {
                // Runs after the loop, so the clicked view is selected even when showResult is
                // false and the loop cleared every child.
                this.view.setSelected(true);
                // The sound is chosen by isCorrect, then prepared and played, in the same order as
                // the adapter path.
                this.fragment.getController().setMediaItem(MediaItem.fromUri(this.selection.isCorrect ? "asset:///audio/correct.mp3" : "asset:///audio/wrong.mp3"));
                this.fragment.getController().prepare();
                this.fragment.getController().play();
                if (this.fragment.showResult) {
                    // Only with showResult does the layout callback get the answer's correctness
                    // and the clicked view's rect from ViewUtils.getViewRect.
                    this.fragment.onLayoutChanged.invoke(this.selection.isCorrect, ViewUtils.getViewRect(this.view));
                }
                // Runs last and on every click, after the sound and any layout callback.
                this.fragment.onSelectionClick.invoke(this.selection);
                return Unit.INSTANCE;
            }
        }
    }
}
