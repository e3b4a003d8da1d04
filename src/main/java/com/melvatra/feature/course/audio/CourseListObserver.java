/*
 * Observer that passes each LiveData value unchanged to its action; its constructor accepts only a
 * CourseListSyncAction, stored in a plain Function1 field.
 */
package com.melvatra.feature.course.audio;

import androidx.lifecycle.Observer;

import app.audioplayer.CourseListSyncAction;

import kotlin.jvm.functions.Function1;

/**
 * 将每次数据变化转发给 CourseListSyncAction。
 */
public final class CourseListObserver implements Observer {
    public final Function1 action;

    public CourseListObserver(CourseListSyncAction action) {
        this.action = action;
    }

    @Override
    public final void onChanged(Object it) {
        action.invoke(it);
    }
}
