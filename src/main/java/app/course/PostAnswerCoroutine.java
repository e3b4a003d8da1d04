// flow block of the video course's answer submission (SubmitAnswer): posts one answer.
package app.course;

import com.melvatra.common.bean.composition.Question;
import com.melvatra.common.bean.course.Course;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A suspend lambda in its raw Function2 form: invoke takes the flow collector plus the
 * continuation and returns whatever reportAnswer returns, which may be the suspension marker
 * instead of a finished value.
 */
public final class PostAnswerCoroutine implements Function2<FlowCollector<? super kotlin.Result<?>>, Continuation<? super Unit>, Object> {
    private final Course course;
    private final Question question;
    private final String answer;
    private final String coursePlanId;
    private final CoursePlanViewModel viewModel;

    public PostAnswerCoroutine(Course course, Question question, String answer, String coursePlanId, CoursePlanViewModel viewModel, Continuation<?> completion) {
        this.course = course;
        this.question = question;
        this.answer = answer;
        this.coursePlanId = coursePlanId;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(FlowCollector<? super kotlin.Result<?>> collector, Continuation<? super Unit> continuation) {
        // coursePlanId is sent as the request's processId; reportAnswer emits a success or failure
        // Result to the collector and rethrows cancellation.
        return PlanCourseReportsKt.reportAnswer(collector, viewModel, course, question, answer, coursePlanId, continuation);
    }
}
