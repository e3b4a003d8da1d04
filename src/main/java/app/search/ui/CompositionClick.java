/*
 * Handles a tap on a composition in the search results. A logged-in user gets a toast if the item
 * is locked; otherwise an analytics event is sent and CompositionActivity opens with the
 * composition's id. A guest is sent to the login route, and a SearchFetchRunnable is posted on the
 * fragment's main handler one second later.
 */
package app.search.ui;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.bean.composition.Composition;
import com.melvatra.ireading.feature.composition.CompositionActivity;
import com.melvatra.ireading.feature.search.SearchResultFragment;

import util.ContentUtils;
import kotlin.collections.MapsKt;
import app.user.UserManager2;
import analytics.ViewUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class CompositionClick extends Lambda implements Function1 {
    public final SearchResultFragment fragment;

    public CompositionClick(SearchResultFragment searchResultFragment) {
        super(1);
        this.fragment = searchResultFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Composition composition = (Composition) obj;
        Intrinsics.checkNotNullParameter(composition, "composition");
        if (UserManager2.Companion.getInstance().isLoggedIn()) {
            // The lock is checked only after login, so a guest never sees the locked toast and is
            // always routed to login first.
            if (ContentUtils.isLocked(composition)) {
                BaseFragment baseFragment = this.fragment;
                baseFragment.showToast(0, "该篇习作还未解锁哦");
            } else {
                ViewUtils.trackEvent("composition_click", MapsKt.mapOf(new Pair("source", "搜索")));
                CompositionActivity.CompositionLauncher companion = CompositionActivity.Companion;
                Context context = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                String compositionId = composition.compositionId;
                companion.getClass();
                CompositionActivity.CompositionLauncher.start(context, 5, compositionId);
            }
        } else {
            ARouter instance = ARouter.getInstance();
            instance.getClass();
            // navigation() opens the login screen without waiting for a result, so the follow-up
            // work is scheduled by time rather than by a callback.
            instance.build("/app/login").navigation();
            SearchResultFragment searchResultFragment = this.fragment;
            KProperty<Object>[] kPropertyArr = SearchResultFragment.bindingProperties;
            // The runnable runs about 1000 ms later on the main handler, whether or not the login
            // has finished by then.
            searchResultFragment.getMainHandler().postDelayed(new SearchFetchRunnable(searchResultFragment), 1000L);
        }
        return Unit.INSTANCE;
    }
}
