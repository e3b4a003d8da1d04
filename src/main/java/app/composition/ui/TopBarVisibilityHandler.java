/*
 * Takes a boolean. When it is true, it hides the finished-composition top bar group and turns off
 * swipe on the swipe layout; when it is false, it shows the bar and turns swipe back on.
 */
package app.composition.ui;

import androidx.constraintlayout.widget.Group;

import com.melvatra.ireading.feature.composition.course.finished.FinishedCompositionFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopBarVisibilityHandler extends Lambda implements Function1 {
    public final FinishedCompositionFragment fragment;

    public TopBarVisibilityHandler(FinishedCompositionFragment finishedCompositionFragment) {
        super(1);
        this.fragment = finishedCompositionFragment;
    }

    @Override
    public final Object invoke(Object bool) {
        // Unboxing throws NullPointerException if a null Boolean is passed.
        boolean booleanValue = (Boolean) bool;
        FinishedCompositionFragment finishedCompositionFragment = this.fragment;
        FinishedCompositionFragment.Companion companion = FinishedCompositionFragment.Companion;
        Group group = finishedCompositionFragment.getBinding().topBarGroup;
        Intrinsics.checkNotNullExpressionValue(group, "binding.topBarGroup");
        boolean showTopBar = !booleanValue;
        // 8 is View.GONE and 0 is View.VISIBLE. The same flag drives both the group and swipe, so
        // the two always agree after this call.
        group.setVisibility(showTopBar ? 0 : 8);
        VdsAgent.onSetViewVisibility(group, showTopBar ? 0 : 8);
        this.fragment.getBinding().swipeLayout.setSwipEnabled(showTopBar);
        return Unit.INSTANCE;
    }
}
