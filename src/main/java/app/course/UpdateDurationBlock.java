// liveData block of CoursePlanViewModel.updateDuration: reports a click on a plan course entry.
package app.course;

import androidx.lifecycle.LiveDataScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A suspend lambda in raw Function2 form holding one click report's plan, course id and entry
 * type.
 */
public final class UpdateDurationBlock implements Function2<LiveDataScope<Boolean>, Continuation<? super Unit>, Object> {
    private final String planId;
    private final String courseId;
    private final String type;
    private final CoursePlanViewModel viewModel;

    public UpdateDurationBlock(String planId, String courseId, String type, CoursePlanViewModel viewModel, Continuation<?> completion) {
        this.planId = planId;
        this.courseId = courseId;
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(LiveDataScope<Boolean> scope, Continuation<? super Unit> continuation) {
        // courseId is sent as planCourseId; the scope receives true when the request succeeds, and
        // false when it fails or is refused.
        return PlanCourseReportsKt.reportPlanCourseClick(scope, viewModel, planId, courseId, type, continuation);
    }
}
