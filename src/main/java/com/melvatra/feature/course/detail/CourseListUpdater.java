/*
 * Forwards a list callback carrying a position and a course list to
 * CoursePlanDetailActivity.navigateToAudioCourse, on the activity captured at construction.
 */
package com.melvatra.feature.course.detail;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CourseListUpdater extends Lambda implements Function2 {
    public final CoursePlanDetailActivity activity;

    public CourseListUpdater(CoursePlanDetailActivity coursePlanDetailActivity) {
        super(2);
        this.activity = coursePlanDetailActivity;
    }

    @Override
    public final Object invoke(Object position, Object courses) {
        // The position arrives boxed as an Object; any Number is accepted and narrowed with
        // intValue.
        int intValue = ((Number) position).intValue();
        List list2 = (List) courses;
        // A null list fails here with an exception naming the courses parameter, before any
        // navigation happens.
        Intrinsics.checkNotNullParameter(list2, "courses");
        CoursePlanDetailActivity.navigateToAudioCourse(this.activity, intValue, list2);
        return Unit.INSTANCE;
    }
}
