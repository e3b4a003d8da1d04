/*
 * Click handler that, for any click on its view, asks the held course plan detail activity to show
 * the full description. The clicked view is only null-checked.
 */
package courseplan;

import android.view.View;

import com.melvatra.feature.course.detail.CoursePlanDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlanDetailActionClickListener extends Lambda implements Function1 {
    public final CoursePlanDetailActivity activity;

    public PlanDetailActionClickListener(CoursePlanDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        // A static helper is called with the activity as its argument, so the handler keeps no
        // other state.
        CoursePlanDetailActivity.showFullDescription(this.activity);
        return Unit.INSTANCE;
    }
}
