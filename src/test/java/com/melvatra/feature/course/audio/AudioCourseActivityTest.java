package com.melvatra.feature.course.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.melvatra.feature.course.detail.CoursePlanDetailActivity;
import com.melvatra.feature.course.detail.CoursePlanDetailActivityTest;
import com.melvatra.ireading.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** An audio course opened from its plan's course list ("/course/audio_course"): the tapped course and its text. */
@RunWith(RobolectricTestRunner.class)
public class AudioCourseActivityTest {

    @Test
    public void tappedCourseOpensWithThePlansCourseList() throws Exception {
        AppHost.login("13900000303", 3);
        CoursePlanDetailActivity.Companion.start(RuntimeEnvironment.getApplication(), CoursePlanDetailActivityTest.audioPlan());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CoursePlanDetailActivity detail = Robolectric.buildActivity(CoursePlanDetailActivity.class, intent).setup().get();
        AppHost.idleUntil(() -> detail.getBinding().courseRecycler.getChildCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        detail.getBinding().courseRecycler.getChildAt(1).performClick();

        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(AudioCourseActivity.class.getName(), open.getComponent().getClassName());
        AudioCourseActivity audio = Robolectric.buildActivity(AudioCourseActivity.class, open).setup().get();
        assertEquals(1, audio.getStartIndex());
        assertEquals(2, audio.getCourses().size());
        AppHost.idleUntil(() -> AppHost.texts(audio.getBinding().getRoot()).contains("画蛇添足"));
        String shown = AppHost.texts(audio.getBinding().getRoot());
        System.out.println(shown);
    }
}
