/*
 * Handles a tap on a course plan in the search results. A logged-in user goes straight to
 * CoursePlanDetailActivity with the plan. Otherwise the login route opens and a
 * SearchFetchRunnable is posted on the fragment's main handler after one second. Unlike
 * CompositionClick, there is no lock check or analytics event.
 */
package app.search.ui;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melvatra.common.bean.study.CoursePlan;
import com.melvatra.feature.course.detail.CoursePlanDetailActivity;
import com.melvatra.ireading.feature.search.SearchResultFragment;

import app.user.UserManager2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class CoursePlanClick extends Lambda implements Function1 {
    public final SearchResultFragment fragment;

    public CoursePlanClick(SearchResultFragment searchResultFragment) {
        super(1);
        this.fragment = searchResultFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CoursePlan coursePlan = (CoursePlan) obj;
        Intrinsics.checkNotNullParameter(coursePlan, "plan");
        if (UserManager2.Companion.getInstance().isLoggedIn()) {
            CoursePlanDetailActivity.Companion companion = CoursePlanDetailActivity.Companion;
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            companion.getClass();
            // The whole CoursePlan object is handed to start, rather than only an id.
            companion.start(context, coursePlan);
        } else {
            ARouter instance = ARouter.getInstance();
            instance.getClass();
            instance.build("/app/login").navigation();
            SearchResultFragment searchResultFragment = this.fragment;
            KProperty<Object>[] kPropertyArr = SearchResultFragment.bindingProperties;
            // This is the same delayed post as in CompositionClick: the handler runs it about 1000
            // ms later, with no link to the login result.
            searchResultFragment.getMainHandler().postDelayed(new SearchFetchRunnable(searchResultFragment), 1000L);
        }
        return Unit.INSTANCE;
    }
}
