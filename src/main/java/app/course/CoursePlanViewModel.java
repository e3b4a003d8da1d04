package app.course;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataScope;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melvatra.common.bean.course.AudioCourseDoc;
import com.melvatra.common.bean.course.Course;
import com.melvatra.common.bean.course.Summay;
import com.melvatra.common.bean.study.ClassificationTag;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import com.melvatra.common.bean.study.CoursePlan;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public final class CoursePlanViewModel extends ViewModel {
    public static final Companion Companion = new Companion();
    public final MutableLiveData<Course> courseData = new MutableLiveData<>();
    /**
     * Built on the first getValue, so each view model has one api proxy, shared by every paging
     * source its factories create.
     */
    public final Lazy<CoursePlanApi> api = LazyKt.lazy(ApiProvider.INSTANCE);

    /**
     * Static accessor, so factories reach the lazy api without repeating its setup.
     */
    public static final CoursePlanApi getApi(CoursePlanViewModel viewModel) {
        return viewModel.api.getValue();
    }

    public final Flow<PagingData<CoursePlan>> listClassifications(int pageNum, String planClassificationId) {
        // 20 items per page
        PagingConfig config = new PagingConfig(20);
        ClassificationPagerFactory factory = new ClassificationPagerFactory(this, planClassificationId, pageNum);
        return new Pager<>(config, null, factory).getFlow();
    }

    /**
     * Each call captures a new block holding the arguments and this view model.
     */
    public final LiveData<Boolean> updateDuration(String planId, String courseId, String ext) {
        return androidx.activity.n_2.G((scope, continuation) -> PostClickEventKt.postClickEvent(this, scope, planId, courseId, ext, continuation));
    }

    public final LiveData<Boolean> recordClick(String coursePlanId, Course course, int countTime, boolean finished) {
        return androidx.activity.n_2.G((scope, continuation) -> PostCourseProgressKt.postCourseProgress(this, scope, coursePlanId, course, countTime, finished, continuation));
    }

    /** Courses of a plan, for the plan detail list. */
    public final LiveData<List<Course>> fetchPlanCourse(String coursePlanId) {
        return androidx.activity.n_2.G((scope, continuation) -> new FetchPlanCourseContinuation((LiveDataScope) scope, this, coursePlanId).invokeSuspend(continuation));
    }

    /** Courses of a plan, for the course list sheet. */
    public final LiveData<List<Course>> loadPlanCourses(String planId) {
        return androidx.activity.n_2.G((scope, continuation) -> new FetchCourseListContinuation((LiveDataScope) scope, this, planId).invokeSuspend(continuation));
    }

    /** Plan classification tags of a grade. */
    public final LiveData<List<ClassificationTag>> fetchClassificationTag(String gradeId) {
        return androidx.activity.n_2.G((scope, continuation) -> new FetchClassificationTagContinuation((LiveDataScope) scope, this, gradeId).invokeSuspend(continuation));
    }

    public final LiveData<List<AudioCourseDoc>> fetchAudioCourseDoc(String type, String planCourseId) {
        return androidx.activity.n_2.G((scope, continuation) -> new FetchAudioCourseDocContinuation((LiveDataScope) scope, type, planCourseId, this).invokeSuspend(continuation));
    }

    public final LiveData<List<Summay>> fetchCourseSummary(String planCourseId) {
        return androidx.activity.n_2.G((scope, continuation) -> new FetchCourseSummaryContinuation((LiveDataScope) scope, this, planCourseId).invokeSuspend(continuation));
    }

    public final LiveData<List<com.melvatra.common.bean.study.Question>> fetchQuestions(String relationId, int relationType, int position) {
        return androidx.activity.n_2.G((scope, continuation) -> new FetchQuestionsContinuation((LiveDataScope) scope, relationId, relationType, position, this).invokeSuspend(continuation));
    }

    public static final class Companion {}
}
