/*
 * Orders selections so that the one whose selectionId matches the stored selection's comes first.
 * Each side maps to whether its id differs, and false sorts before true. If the stored selection
 * is null, ids are compared against null, so only items with a null selectionId move ahead. Items
 * with equal keys compare as 0, so a stable sort keeps their order.
 */
package app.question.board;

import com.melvatra.common.bean.composition.Selection;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class SelectionComparator<T> implements Comparator<Selection> {
    public final Selection selection;

    public SelectionComparator(Selection selection2) {
        this.selection = selection2;
    }

    @Override
    public final int compare(Selection t10, Selection t11) {
        Selection selection2 = (Selection) t10;
        Selection selection3 = (Selection) t11;
        Selection selection4 = this.selection;
        Boolean valueOf = Boolean.valueOf(!Intrinsics.areEqual(selection2.selectionId, selection4 != null ? selection4.selectionId : null));
        Selection selection5 = this.selection;
        int compareBooleans = ComparisonsKt.compareValues(valueOf, Boolean.valueOf(!Intrinsics.areEqual(selection3.selectionId, selection5 != null ? selection5.selectionId : null)));
        return compareBooleans;
    }
}
