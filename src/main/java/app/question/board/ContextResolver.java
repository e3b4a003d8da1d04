/*
 * No-argument function whose result comes from UiUtils.createPlayer applied to the selection
 * fragment's context, so whatever that call creates is made only when invoked, not when this
 * object is constructed.
 */
package app.question.board;

import android.content.Context;

import app.ui.UiUtils;
import com.melvatra.feature.question.SelectionContainerFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextResolver extends Lambda implements Function0 {
    public final SelectionContainerFragment fragment;

    public ContextResolver(SelectionContainerFragment selectionContainerFragment) {
        super(0);
        this.fragment = selectionContainerFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // requireContext() throws IllegalStateException if the fragment is not attached, so this
        // must run while it is attached; the check after it only guards the platform return type.
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        return UiUtils.createPlayer(requireContext);
    }
}
