/*
 * Holds the data calls for course plan screens. Each public method starts a request against the
 * lazily created CoursePlanApi and returns a LiveData or a paging Flow for the UI to observe. The
 * API is built through ApiProvider on first access, and the pager factories reach it through the
 * static getApi. The LiveData methods hand a block or a continuation object to n_2.G, and each of
 * these objects is given this view model.
 */
package app.course;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melvatra.common.bean.course.Course;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.Flow;
import androidx.paging.PagingData;
import com.melvatra.common.bean.study.CoursePlan;

public final class CoursePlanViewModel extends ViewModel {
    public static final Companion Companion = new Companion();
    public final MutableLiveData<Course> courseData = new MutableLiveData<>();
    /**
     * The API is created on the first getValue, not with the view model, so no ApiClient work
     * happens until a request runs.
     */
    public final Lazy<CoursePlanApi> api = LazyKt.lazy(ApiProvider.INSTANCE);

    /**
     * Static so that factory classes can read the lazy API without an instance getter. Every call
     * after the first returns the same cached object.
     */
    public static final CoursePlanApi getApi(CoursePlanViewModel viewModel) {
        return viewModel.api.getValue();
    }

    public final Flow<PagingData<CoursePlan>> listClassifications(int pageNum, String planClassificationId) {
        // 20 items per page
        PagingConfig config = new PagingConfig(20);
        // The pageNum argument fills the factory's pageSize slot and is passed on to every
        // CoursePlanPagingSource the factory creates.
        ClassificationPagerFactory factory = new ClassificationPagerFactory(this, planClassificationId, pageNum);
        // Pager calls the factory for each new PagingSource, so every refresh uses the same
        // classification id and size.
        return new Pager<>(config, factory).getFlow();
    }

    public final androidx.lifecycle.LiveData updateDuration(String planId, String courseId, String ext) {
        return androidx.activity.n_2.G(new UpdateDurationBlock(planId, courseId, ext, this, null));
    }

    public final androidx.lifecycle.LiveData recordClick(String coursePlanId, Course course, int countTime, boolean finished) {
        // countTime and finished are captured in the block along with the course, so their values
        // are fixed at call time.
        return androidx.activity.n_2.G(new RecordClickBlock(coursePlanId, course, countTime, finished, this, null));
    }

    /** Courses of a plan, for the plan detail list. */
    public final androidx.lifecycle.LiveData<java.util.List<Course>> fetchPlanCourse(String coursePlanId) {
        // Each run of the lambda casts the scope to LiveDataScope, builds a new continuation
        // object, and then drives it with the supplied continuation.
        return androidx.activity.n_2.G((scope, continuation) -> new FetchPlanCourseContinuation((androidx.lifecycle.LiveDataScope) scope, this, coursePlanId).invokeSuspend(continuation));
    }

    /** Courses of a plan, for the course list of the plan screen. */
    public final androidx.lifecycle.LiveData<java.util.List<Course>> loadPlanCourses(String planId) {
        return androidx.activity.n_2.G((scope, continuation) -> new FetchCourseListContinuation((androidx.lifecycle.LiveDataScope) scope, this, planId).invokeSuspend(continuation));
    }

    /** Plan classification tags of a grade. */
    public final androidx.lifecycle.LiveData<java.util.List<com.melvatra.common.bean.study.ClassificationTag>> fetchClassificationTag(String gradeId) {
        return androidx.activity.n_2.G((scope, continuation) -> new FetchClassificationTagContinuation((androidx.lifecycle.LiveDataScope) scope, this, gradeId).invokeSuspend(continuation));
    }

    public final androidx.lifecycle.LiveData<java.util.List<com.melvatra.common.bean.course.AudioCourseDoc>> fetchAudioCourseDoc(String type, String planCourseId) {
        // The argument order differs from the other continuation objects: the view model comes
        // last here.
        return androidx.activity.n_2.G((scope, continuation) -> new FetchAudioCourseDocContinuation((androidx.lifecycle.LiveDataScope) scope, type, planCourseId, this).invokeSuspend(continuation));
    }

    public final androidx.lifecycle.LiveData<java.util.List<com.melvatra.common.bean.course.Summay>> fetchCourseSummary(String planCourseId) {
        return androidx.activity.n_2.G((scope, continuation) -> new FetchCourseSummaryContinuation((androidx.lifecycle.LiveDataScope) scope, this, planCourseId).invokeSuspend(continuation));
    }

    public final androidx.lifecycle.LiveData<java.util.List<com.melvatra.common.bean.study.Question>> fetchQuestions(String relationId, int relationType, int position) {
        // relationType and position are only captured here, and the view model passes them on
        // without checking their range.
        return androidx.activity.n_2.G((scope, continuation) -> new FetchQuestionsContinuation((androidx.lifecycle.LiveDataScope) scope, relationId, relationType, position, this).invokeSuspend(continuation));
    }

    /** Questions of a video course, for the video course screen. */
    public final androidx.lifecycle.LiveData<java.util.List<com.melvatra.common.bean.composition.Question>> fetchVideoQuestions(String videoId) {
        return androidx.activity.n_2.G((scope, continuation) -> new FetchVideoQuestionsContinuation((androidx.lifecycle.LiveDataScope) scope, this, videoId).invokeSuspend(continuation));
    }

    public static final class Companion {}
}
