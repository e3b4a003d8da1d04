package com.melvatra.feature.course.detail;

import dg.u_2;

import java.util.List;

import ng.p_2;

import og.i_2;
import og.j_2;

/**
 * Two-argument callback taking a position and the course list; it always restarts audio from that
 * position.
 */
public final class CourseListUpdater extends j_2 implements p_2 {
    public final CoursePlanDetailActivity activity;

    public CourseListUpdater(CoursePlanDetailActivity coursePlanDetailActivity) {
        super(2);
        this.activity = coursePlanDetailActivity;
    }

    @Override
    public final Object o(Object position, Object courses) {
        int intValue = ((Number) position).intValue();
        List list2 = (List) courses;
        i_2.f(list2, "courses");
        CoursePlanDetailActivity.navigateToAudioCourse(this.activity, intValue, list2);
        return u_2.a;
    }
}
