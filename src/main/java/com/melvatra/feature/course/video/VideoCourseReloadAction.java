/*
 * Resets the video course activity for another attempt: each call clears practiceStarted, then
 * calls showSummary(true), and returns Unit as a Kotlin no-argument function.
 */
package com.melvatra.feature.course.video;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class VideoCourseReloadAction extends Lambda<Unit> implements Function0<Unit> {
    public final VideoCourseActivity activity;

    public VideoCourseReloadAction(VideoCourseActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        VideoCourseActivity videoCourseActivity = this.activity;
        // Cleared first, so showSummary runs with practiceStarted already false.
        videoCourseActivity.practiceStarted = false;
        videoCourseActivity.showSummary(true);
        return Unit.INSTANCE;
    }
}
