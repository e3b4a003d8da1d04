/*
 * Opens the first course of the audio plan through the detail adapter's click callback and waits
 * until the player reports playback. It then switches the course pager to its second page to reach
 * the text tab. Once that tab's fragment has a view and content rows, it checks that the text
 * names the course the player is on. Finally it taps the tab's icon and waits for the shared
 * player to stop wanting to play. The player service is bound before any screen, so the pause is
 * observed on the same player the course screen drives.
 */
package com.melvatra.feature.course.audio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import app.audiocover.AudioPlayerConnection;
import com.melvatra.common.audio.TinyAudioPlayerFragmentTest;
import com.melvatra.feature.course.detail.CoursePlanDetailActivity;
import com.melvatra.feature.course.detail.CoursePlanDetailActivityTest;
import com.melvatra.feature.course.OnScreen;
import com.melvatra.ireading.AppHost;
import courseplan.CoursePlanAudioAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The 文稿 tab of a playing audio course: the course's text from the server, and its own play/pause button. */
@RunWith(RobolectricTestRunner.class)
public class AudioCourseDocFragmentTest {

    @Test
    public void docTabShowsTheTextAndItsButtonPausesThePlayer() throws Exception {
        AppHost.login("13900000320", 3);
        AudioPlayerConnection audio = TinyAudioPlayerFragmentTest.bindPlayerService();
        android.app.Activity list = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        CoursePlanDetailActivity.Companion.start(list, CoursePlanDetailActivityTest.audioPlan());
        CoursePlanDetailActivity detail = Robolectric.buildActivity(CoursePlanDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        AppHost.idleUntil(() -> detail.getBinding().courseRecycler.getAdapter() != null);
        CoursePlanAudioAdapter courses = (CoursePlanAudioAdapter) detail.getBinding().courseRecycler.getAdapter();
        // Calling the adapter's callback directly, with index 0 and the full list, skips waiting
        // for laid-out rows and for any delay on view clicks.
        courses.onItemClick.invoke(0, courses.courseList);
        AudioCourseActivity course = Robolectric.buildActivity(AudioCourseActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // Waiting on played[0] ensures audio has started before the pager is switched. The text
        // tab's content can then be compared with a playing course.
        AppHost.idleUntil(() -> com.melvatra.common.audio.TinyAudioPlayerFragmentTest.played[0]);

        // Page 1 of the pager holds the text tab. Passing false turns off the scroll animation, so
        // no animation frames need to run.
        course.getBinding().viewPager.setCurrentItem(1, false);
        // A one-element array lets the lambda below record the fragment, because locals captured
        // by lambdas must be effectively final.
        AudioCourseDocFragment[] doc = new AudioCourseDocFragment[1];
        AppHost.idleUntil(() -> {
            for (Fragment f : course.getSupportFragmentManager().getFragments()) {
                if (f instanceof AudioCourseDocFragment && f.getView() != null) doc[0] = (AudioCourseDocFragment) f;
            }
            // Both a view and at least one child in contentLayout are required, because the text
            // arrives from the server after the fragment is shown.
            return doc[0] != null && doc[0].getBinding().contentLayout.getChildCount() > 0;
        });
        // The title is looked up by the player's current index rather than assumed to be course 0,
        // so the check holds even if playback has moved on.
        String playing = course.getCourses().get(audio.player.getCurrentMediaItemIndex()).title;
        String shown = AppHost.texts(doc[0].getView());
        assertTrue(shown, shown.contains(playing) && shown.contains("原文"));

        OnScreen.tap(doc[0].getBinding().iconImage);
        // getPlayWhenReady is checked because it turns false as soon as a pause is requested.
        AppHost.idleUntil(() -> !audio.player.getPlayWhenReady());
    }
}
