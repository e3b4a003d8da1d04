/*
 * Drives the plan detail screen the way the plan lists launch it, waits for its two course rows,
 * taps the second row, then builds the audio course screen from the intent that tap started. That
 * captured intent is the only link between the two activities. The assertions on start index,
 * course list, course id and pager size therefore all check what the detail screen put into it.
 */
package com.melvatra.feature.course.audio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import com.melvatra.feature.course.detail.CoursePlanDetailActivity;
import com.melvatra.feature.course.detail.CoursePlanDetailActivityTest;
import com.melvatra.feature.course.OnScreen;
import com.melvatra.ireading.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An audio course opened from its plan's course list ("/course/audio_course"): the tapped course and its text. */
@RunWith(RobolectricTestRunner.class)
public class AudioCourseActivityTest {

    @Test
    public void tappedCourseOpensWithThePlansCourseList() throws Exception {
        // Login comes before any screen is built, because the detail screen loads its courses from
        // the server.
        AppHost.login("13900000303", 3);
        // The plan lists start it from their screen.
        android.app.Activity list = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        CoursePlanDetailActivity.Companion.start(list, CoursePlanDetailActivityTest.audioPlan());
        Intent intent = shadowOf(list).getNextStartedActivity();
        CoursePlanDetailActivity detail = Robolectric.buildActivity(CoursePlanDetailActivity.class, intent).setup().get();
        // Two children means both courses of the plan (courseCount 2) are bound. A tap before then
        // could find no row at index 1.
        AppHost.idleUntil(() -> detail.getBinding().courseRecycler.getChildCount() == 2);
        // Debounced clicks ignore the clock's first 500 ms; then a tap on the second row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        OnScreen.tap(detail.getBinding().courseRecycler.getChildAt(1));

        Intent open = shadowOf(detail).getNextStartedActivity();
        // The tap must start the audio course screen and not some other screen, so the intent's
        // class is checked before the intent is used.
        assertEquals(AudioCourseActivity.class.getName(), open.getComponent().getClassName());
        AudioCourseActivity audio = Robolectric.buildActivity(AudioCourseActivity.class, open).setup().get();
        // Row 1 was tapped, so the course opens at index 1 but still carries the whole list of
        // two. That is why the title at index 1 is the second course.
        assertEquals(1, audio.getStartIndex());
        assertEquals(2, audio.getCourses().size());
        assertEquals("画蛇添足", audio.getCourses().get(1).title);
        assertEquals("p1", audio.getCourseId());
        // The pager gets one page per course, so its two items match the two-course list above.
        assertEquals(2, audio.getBinding().viewPager.getAdapter().getItemCount());
    }
}
