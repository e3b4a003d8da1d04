// What QuoteListContainerFragment does when a quote is tapped: gets the quote and the tapped view.
package quotelist;

import android.view.View;

import com.melvatra.common.bean.composition.Selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface SelectionClickCallback extends Function2<Selection, View, Unit> {
}
