/*
 * Decides what tapping a composition in a list does. It records click events and sends users who
 * are not logged in to the login route. A locked composition shows a toast; otherwise the
 * composition screen opens with a source code derived from the list's position.
 */
package app.home2;

import android.content.Context;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.bean.composition.Composition;
import com.melvatra.ireading.feature.composition.CompositionActivity;
import com.melvatra.ireading.feature.home.home.CompositionListFragment;

import delegate.BindingDelegates;

import helper.ContentUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.user.UserManager2;

import util.ViewUtils;

public final class CompositionItemClickHandler extends Lambda<Unit> implements Function1<Composition, Unit> {

    public final CompositionListFragment fragment;

    public CompositionItemClickHandler(CompositionListFragment compositionListFragment) {
        super(1);
        this.fragment = compositionListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Composition composition) {
        Intrinsics.checkNotNullParameter(composition, "composition");
        // Position 0 gets an extra event on top of the generic click event that every tap records.
        if (this.fragment.position == 0) {
            ViewUtils.trackEvent("HomePage_allcomposition_click", kotlin.collections.MapsKt.emptyMap());
        }
        String title = this.fragment.title;
        ViewUtils.trackEvent("composition_click", BindingDelegates.mapOf(new Pair<>("source", title)));
        // Login is checked first, so a logged-out user is sent to log in even for a locked
        // composition.
        if (!UserManager2.Companion.getInstance().isLoggedIn()) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance();
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/login").navigation();
        } else if (ContentUtils.isLocked(composition)) {
            this.fragment.showToast(R.drawable.toast_icon_locked, "该篇习作还未解锁哦");
        } else {
            CompositionListFragment compositionListFragment = this.fragment;
            int position = compositionListFragment.position;
            // list source 1 opens as 2, 101 as 3, anything else as 4
            int fromType = position != 1 ? position != 101 ? 4 : 3 : 2;
            Context context = compositionListFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            String compositionId = composition.compositionId;
            CompositionActivity.CompositionLauncher.start(context, fromType, compositionId);
        }
        return Unit.INSTANCE;
    }
}
