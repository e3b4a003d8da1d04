/*
 * Handles a play tap on one course of a list by comparing the tapped course's id with the Course
 * tagged on the player's media item at the same index. A mismatch, or no player or item at that
 * index, hands the whole list to navigateToAudioCourse. A match means that list is already queued,
 * so the tap toggles play/pause if the index is current and otherwise seeks there and plays.
 */
package com.melvatra.feature.course.detail;

import com.melvatra.common.bean.course.Course;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaItem;

public final class CoursePlayToggle extends Lambda implements Function2 {
    public final CoursePlanDetailActivity activity;

    public CoursePlayToggle(CoursePlanDetailActivity coursePlanDetailActivity) {
        super(2);
        this.activity = coursePlanDetailActivity;
    }

    @Override
    public final Object invoke(Object position, Object courses) {
        int intValue = ((Number) position).intValue();
        List list2 = (List) courses;
        Intrinsics.checkNotNullParameter(list2, "courses");
        String str = ((Course) list2.get(intValue)).id;
        Player player = this.activity.playbackService.player;
        MediaItem mediaItem = null;
        // The range check keeps getMediaItemAt within the queue; an index outside it leaves
        // mediaItem null, so the comparison below sees no tagged course.
        if (player != null && intValue >= 0 && intValue < player.getMediaItemCount()) {
            mediaItem = player.getMediaItemAt(intValue);
        }
        Course course = null;
        Object tag2 = mediaItem != null && mediaItem.localConfiguration != null ? mediaItem.localConfiguration.tag : null;
        if (tag2 instanceof Course) {
            course = (Course) tag2;
        }
        // A different playlist is loaded: start this one; otherwise toggle or jump within it
        if (!Intrinsics.areEqual(str, course != null ? course.id : null)) {
            CoursePlanDetailActivity.navigateToAudioCourse(this.activity, intValue, list2);
        } else {
            Player player2 = this.activity.playbackService.player;
            // Example: with the queue on index 2, tapping index 2 pauses or resumes, while tapping
            // index 4 runs seekTo(4, 0) and then play.
            if ((player2 != null ? player2.getCurrentMediaItemIndex() : 0) == intValue) {
                this.activity.playbackService.togglePlayPause();
            } else {
                Player player3 = this.activity.playbackService.player;
                if (player3 != null) {
                    player3.seekTo(intValue, 0L);
                }
                Player player4 = this.activity.playbackService.player;
                if (player4 != null) {
                    player4.play();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
