/*
 * Starts the first course of the audio plan, opens the player fragment's speed sheet, picks 1.5X,
 * and checks both the player's playback speed and the speed label. It then tears the course
 * activity down, binds a fresh player service and rebuilds the course screen from the same intent.
 * The new player is expected to start at 1.5 as well, so whatever the app stored when the speed
 * was chosen is the only thing carried between the two sessions. playerOf finds the player
 * fragment among the activity's fragments in both sessions.
 */
package com.melvatra.feature.course.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import app.audiocover.AudioPlayerConnection;
import com.google.android.exoplayer2.Player;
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
import org.robolectric.android.controller.ActivityController;

/** The speed sheet of the audio player: the chosen speed plays at once and is kept for the next session. */
@RunWith(RobolectricTestRunner.class)
public class AudioSpeedFragmentTest {

    @Test
    public void chosenSpeedIsAppliedAndReusedNextSession() throws Exception {
        AppHost.login("13900000372", 3);
        AudioPlayerConnection audio = TinyAudioPlayerFragmentTest.bindPlayerService();
        android.app.Activity list = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        CoursePlanDetailActivity.Companion.start(list, CoursePlanDetailActivityTest.audioPlan());
        CoursePlanDetailActivity detail = Robolectric.buildActivity(CoursePlanDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        AppHost.idleUntil(() -> detail.getBinding().courseRecycler.getAdapter() != null);
        CoursePlanAudioAdapter courses = (CoursePlanAudioAdapter) detail.getBinding().courseRecycler.getAdapter();
        courses.onItemClick.invoke(0, courses.courseList);
        Intent open = shadowOf(detail).getNextStartedActivity();
        ActivityController<AudioCourseActivity> courseRun = Robolectric.buildActivity(AudioCourseActivity.class, open).setup();
        AppHost.idleUntil(() -> TinyAudioPlayerFragmentTest.played[0]);

        AudioCoursePlayerFragment player = playerOf(courseRun.get());
        // A second of clock passes first so the tap on the speed icon falls outside the click
        // debounce window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        OnScreen.tap(player.getBinding().speedImage);
        // The sheet is added to the player fragment's parent manager under the tag AudioSpeed. A
        // null here means the tap did not open it.
        AudioSpeedFragment sheet = (AudioSpeedFragment) player.getParentFragmentManager().findFragmentByTag("AudioSpeed");
        // Rows follow PlaybackSpeed's order: 0.75, normal, 1.25, 1.5, 2.
        OnScreen.tap(OnScreen.withText(sheet.getBinding().speedContainer, "1.5X"));
        // settle lets the speed change reach both the player and the label before either is read.
        AppHost.settle();
        // A zero delta demands exactly 1.5f, which a float represents exactly.
        assertEquals(1.5f, audio.player.getPlaybackParameters().speed, 0f);
        assertEquals("1.5X", player.getBinding().speedText.getText().toString());
        // Running the course through pause, stop and destroy ends the first session as leaving the
        // screen would.
        courseRun.pause().stop().destroy();

        // Next session: a new service with a new player at normal speed; the course takes the stored speed.
        Player last = audio.player;
        AudioPlayerConnection next = TinyAudioPlayerFragmentTest.bindPlayerService();
        // Reusing the first session's intent opens the same course, so only stored state can
        // explain a 1.5X start.
        AudioCourseActivity again = Robolectric.buildActivity(AudioCourseActivity.class, open).setup().get();
        // All three conditions are needed: the new connection may still hold no player or the
        // previous one, and the label is updated asynchronously.
        AppHost.idleUntil(() -> next.player != null && next.player != last && "1.5X".contentEquals(playerOf(again).getBinding().speedText.getText()));
        assertEquals(1.5f, next.player.getPlaybackParameters().speed, 0f);
    }

    private static AudioCoursePlayerFragment playerOf(AudioCourseActivity course) {
        for (Fragment f : course.getSupportFragmentManager().getFragments()) {
            if (f instanceof AudioCoursePlayerFragment) return (AudioCoursePlayerFragment) f;
        }
        // Throwing here makes a missing fragment fail at the lookup instead of as a later null
        // dereference.
        throw new AssertionError("no player fragment");
    }
}
