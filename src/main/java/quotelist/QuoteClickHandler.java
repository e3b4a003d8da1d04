// A tapped quote of the list goes to the fragment's onSelectionClick.
package quotelist;

import android.view.View;

import com.melvatra.common.bean.composition.Selection;
import com.melvatra.feature.question.QuoteListContainerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument function that the adapter calls after it updates the selection.
 */
public final class QuoteClickHandler extends Lambda<Unit> implements Function2<Selection, View, Unit> {
    public final QuoteListContainerFragment fragment;

    public QuoteClickHandler(QuoteListContainerFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Selection selection, View view) {
        // The fragment's onSelectionClick field is read on each tap, so a callback assigned later
        // still receives quotes.
        fragment.onSelectionClick.invoke(selection, view);
        return Unit.INSTANCE;
    }
}
