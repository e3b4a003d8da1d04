package com.melvatra.feature.course.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import app.audiocover.AudioPlayerConnection;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.audio.TinyAudioPlayerFragmentTest;
import com.melvatra.feature.course.audio.AudioCourseActivity;
import com.melvatra.ireading.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The play/pause button of a plan-detail audio row: starts the tapped course, pauses the playing one, jumps to another. */
@RunWith(RobolectricTestRunner.class)
public class CoursePlayToggleTest {

    @Test
    public void rowButtonStartsPausesAndJumps() throws Exception {
        AppHost.login("13900000371", 3);
        AudioPlayerConnection audio = TinyAudioPlayerFragmentTest.bindPlayerService();
        android.app.Activity list = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        CoursePlanDetailActivity.Companion.start(list, CoursePlanDetailActivityTest.audioPlan());
        ActivityController<CoursePlanDetailActivity> detailRun =
                Robolectric.buildActivity(CoursePlanDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        CoursePlanDetailActivity detail = detailRun.get();
        AppHost.idleUntil(() -> detail.getBinding().courseRecycler.getChildCount() == 2);

        // Nothing loaded yet: the first row's button opens the course at that row.
        idle();
        tapRowButton(detail, 0);
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(AudioCourseActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(0, open.getIntExtra("start_index", -1));
        detailRun.pause();
        ActivityController<AudioCourseActivity> courseRun = Robolectric.buildActivity(AudioCourseActivity.class, open).setup();
        AppHost.idleUntil(() -> TinyAudioPlayerFragmentTest.played[0]);
        courseRun.get().onBackPressed();
        courseRun.pause().stop().destroy();
        detailRun.resume();

        // The current course's button toggles it (the host's clock may have run the queue out: then it plays);
        // the other row's button plays that course in the same queue.
        idle();
        boolean wasPlaying = audio.player.isPlaying();
        tapRowButton(detail, audio.player.getCurrentMediaItemIndex());
        assertEquals(!wasPlaying, audio.player.getPlayWhenReady());
        idle();
        int other = 1 - audio.player.getCurrentMediaItemIndex();
        tapRowButton(detail, other);
        assertEquals(other, audio.player.getCurrentMediaItemIndex());
        assertTrue(audio.player.getPlayWhenReady());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /** Debounced clicks ignore taps within 500 ms of the last one. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void tapRowButton(CoursePlanDetailActivity detail, int row) {
        detail.getBinding().courseRecycler.getChildAt(row).findViewById(R.id.playPauseImage).performClick();
    }
}
