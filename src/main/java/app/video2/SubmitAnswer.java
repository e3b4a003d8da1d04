/*
 * Builds a Flow whose body is a PostAnswerCoroutine. That coroutine receives the activity's
 * current course, the question, the selected option and the course's planId, together with the
 * activity's CoursePlanViewModel. The course and view model are read when invoke runs, while the
 * coroutine's work waits until the flow is collected.
 */
package app.video2;

import app.course.CoursePlanViewModel;
import app.course.PostAnswerCoroutine;

import kotlinx.coroutines.flow.Flow;

import com.melvatra.common.bean.composition.Question;
import com.melvatra.common.bean.composition.Selection;
import com.melvatra.common.bean.course.Course;
import com.melvatra.feature.course.video.VideoCourseActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitAnswer extends Lambda<Flow<kotlin.Result<?>>> implements Function2<Question, Selection, Flow<kotlin.Result<?>>> {
    public final VideoCourseActivity activity;

    public SubmitAnswer(VideoCourseActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Flow<kotlin.Result<?>> invoke(Question question, Selection selection) {
        Question question2 = question;
        Selection selection2 = selection;
        // A null question or selection throws here, with a message naming the parameter.
        Intrinsics.checkNotNullParameter(question2, "question");
        Intrinsics.checkNotNullParameter(selection2, "selection");
        CoursePlanViewModel viewModel = activity.getViewModel();
        Course course = activity.course;
        // A null course on the activity throws at this read, before any flow is built.
        String coursePlanId = course.planId;
        String answer = selection2.option;
        // A flow built by flow {} is cold: nothing runs until it is collected, and each collection
        // runs the PostAnswerCoroutine body again.
        return kotlinx.coroutines.flow.FlowKt.flow(new PostAnswerCoroutine(course, question2, answer, coursePlanId, viewModel, null));
    }
}
