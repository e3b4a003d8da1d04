/*
 * Click handler for a course-plan card. It records the plan_click event with an empty parameter
 * map, then passes the plan captured at bind time to the adapter's onPlanClick and returns Unit.
 */
package app.search.ui;

import com.melvatra.common.bean.study.CoursePlan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import analytics.ViewUtils;

public final class PlanClickLambda extends Lambda implements Function1 {
    public final CoursePlanAdapter adapter;
    public final CoursePlan plan;

    public PlanClickLambda(CoursePlanAdapter coursePlanAdapter, CoursePlan coursePlan) {
        super(1);
        this.adapter = coursePlanAdapter;
        this.plan = coursePlan;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewUtils.trackEvent("plan_click", kotlin.collections.MapsKt.emptyMap());
        this.adapter.onPlanClick.invoke(this.plan);
        return Unit.INSTANCE;
    }
}
