/*
 * Responds to a tap on a course in three steps. It shows the activity's loading state and asks the
 * activity's CoursePlanViewModel for that course's video questions. It then observes the returned
 * LiveData, so that a VideoCourseNavigator built for the same activity and course runs when the
 * result arrives.
 */
package com.melvatra.feature.course.detail;

import androidx.lifecycle.LiveData;

import app.audioplayer.LiveDataEventObserver;

import com.melvatra.common.bean.course.Course;

import app.course.CoursePlanViewModel;
import app.course.FetchVideoQuestionsContinuation;

import courseplan.VideoCourseNavigator;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CourseClickHandler extends Lambda implements Function1 {
    public final CoursePlanDetailActivity activity;

    public CourseClickHandler(CoursePlanDetailActivity coursePlanDetailActivity) {
        super(1);
        this.activity = coursePlanDetailActivity;
    }

    @Override
    public final Object invoke(Object clicked) {
        Course course2 = (Course) clicked;
        Intrinsics.checkNotNullParameter(course2, "course");
        CoursePlanDetailActivity coursePlanDetailActivity = this.activity;
        CoursePlanDetailActivity.Companion coursePlanLauncher = CoursePlanDetailActivity.Companion;
        // Loading is shown before the request starts, so the screen reflects the pending fetch
        // while the LiveData has no value yet.
        coursePlanDetailActivity.showLoadingState();
        CoursePlanViewModel coursePlanViewModel = coursePlanDetailActivity.getViewModel();
        String str = course2.id;
        coursePlanViewModel.getClass();
        Intrinsics.checkNotNullParameter(str, "courseId");
        // Fetch the course's video questions, then navigate once they arrive
        LiveData liveData = coursePlanViewModel.fetchVideoQuestions(str);
        VideoCourseNavigator videoCourseNavigator = new VideoCourseNavigator(coursePlanDetailActivity, course2);
        // With the activity as LifecycleOwner, results are delivered only while it is at least
        // started, and the observer is dropped when it is destroyed.
        liveData.observe(coursePlanDetailActivity, new LiveDataEventObserver(videoCourseNavigator, 1));
        return Unit.INSTANCE;
    }
}
