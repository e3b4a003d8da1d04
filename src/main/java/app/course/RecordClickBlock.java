// liveData block of CoursePlanViewModel.recordClick: reports the study progress of a plan course.
package app.course;

import androidx.lifecycle.LiveDataScope;

import com.melvatra.common.bean.course.Course;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A suspend lambda in raw Function2 form holding the arguments of one progress report; invoke may
 * return the suspension marker rather than Unit.
 */
public final class RecordClickBlock implements Function2<LiveDataScope<Boolean>, Continuation<? super Unit>, Object> {
    private final String planId;
    private final Course course;
    private final int studyDuration;
    private final boolean finished;
    private final CoursePlanViewModel viewModel;

    public RecordClickBlock(String planId, Course course, int studyDuration, boolean finished, CoursePlanViewModel viewModel, Continuation<?> completion) {
        this.planId = planId;
        this.course = course;
        this.studyDuration = studyDuration;
        this.finished = finished;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(LiveDataScope<Boolean> scope, Continuation<? super Unit> continuation) {
        // reportCourseProgress emits true only when the server accepts the report; a failed
        // request is logged and emits false, and cancellation is rethrown.
        return PlanCourseReportsKt.reportCourseProgress(scope, viewModel, planId, course, studyDuration, finished, continuation);
    }
}
