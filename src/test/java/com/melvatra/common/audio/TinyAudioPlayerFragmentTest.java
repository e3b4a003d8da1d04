package com.melvatra.common.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import app.audiocover.AudioPlayerConnection;
import com.google.android.exoplayer2.Player;
import com.melvatra.core.audio.service.AudioPlayerService;
import com.melvatra.feature.course.audio.AudioCourseActivity;
import com.melvatra.feature.course.detail.CoursePlanDetailActivity;
import com.melvatra.feature.course.detail.CoursePlanDetailActivityTest;
import com.melvatra.feature.course.history.CoursePlanHistoryActivity;
import com.melvatra.ireading.AppHost;
import courseplan.CoursePlanAudioAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The mini player of a playing course on the plan detail and on my learning: a tap reopens the course; play/pause toggles it. */
@RunWith(RobolectricTestRunner.class)
public class TinyAudioPlayerFragmentTest {

    @Test
    public void tapReopensTheCourseAndItsButtonsTogglePlayback() throws Exception {
        AppHost.login("13900000319", 3);
        AudioPlayerConnection audio = bindPlayerService();
        android.app.Activity list = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        CoursePlanDetailActivity.Companion.start(list, CoursePlanDetailActivityTest.audioPlan());
        ActivityController<CoursePlanDetailActivity> detailRun =
                Robolectric.buildActivity(CoursePlanDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        CoursePlanDetailActivity detail = detailRun.get();
        showWindow(detail);
        AppHost.idleUntil(() -> detail.getBinding().courseRecycler.getAdapter() != null);
        CoursePlanAudioAdapter courses = (CoursePlanAudioAdapter) detail.getBinding().courseRecycler.getAdapter();
        courses.onItemClick.invoke(0, courses.courseList);
        detailRun.pause();
        ActivityController<AudioCourseActivity> courseRun = Robolectric.buildActivity(AudioCourseActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
        AudioCourseActivity course = courseRun.get();
        AppHost.idleUntil(() -> played[0]);

        course.onBackPressed();
        assertTrue(course.isFinishing());
        courseRun.pause().stop().destroy();
        detailRun.resume();
        AppHost.idleUntil(() -> detail.getPlayerFragment() != null && detail.getPlayerFragment().getView() != null);
        TinyAudioPlayerFragment tiny = detail.getPlayerFragment();
        // The looper's clock runs on while the player loads, so the queue may be past its first course.
        String playing = course.getCourses().get(audio.player.getCurrentMediaItemIndex()).title;
        assertTrue(AppHost.texts(tiny.getView()), AppHost.texts(tiny.getView()).contains(playing));

        // The pause button plays its animation, then toggles the player.
        tiny.getBinding().pauseLottie.performClick();
        AppHost.idleUntil(() -> !audio.player.getPlayWhenReady());
        // The play button starts it again.
        played[0] = false;
        tiny.getBinding().playLottie.performClick();
        AppHost.idleUntil(() -> played[0]);

        tiny.getBinding().tinyPlayerView.performClick();
        Intent reopen = shadowOf(detail).getNextStartedActivity();
        assertEquals(AudioCourseActivity.class.getName(), reopen.getComponent().getClassName());
        assertTrue(reopen.getBooleanExtra("launch_from_tiny_player", false));
        AudioCourseActivity again = Robolectric.buildActivity(AudioCourseActivity.class, reopen).setup().get();
        AppHost.settle();
        assertEquals(2, again.getCourses().size());
        assertEquals(audio.player.getCurrentMediaItemIndex(), again.getStartIndex());

        // My learning shows it too.
        CoursePlanHistoryActivity history = Robolectric.buildActivity(CoursePlanHistoryActivity.class).setup().get();
        showWindow(history);
        AppHost.idleUntil(() -> history.getPlayerFragment() != null && history.getPlayerFragment().getView() != null);
        history.getPlayerFragment().getBinding().tinyPlayerView.performClick();
        assertNotNull(shadowOf(history).getNextStartedActivity());
    }

    /** Host side: the host leaves an activity's window unmarked as shown to its app, so Lottie views play nothing; the window manager would mark it. */
    public static void showWindow(android.app.Activity activity) {
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Host side: the host's AudioTrack counts every byte written as played, so a 30 s track can play out (the
     * service then rewinds and pauses) between two looks at isPlaying; this records that the player did play.
     */
    public static final boolean[] played = {false};

    /** Host side: Robolectric creates no service for bindService, so the test builds it and registers its binder. */
    public static AudioPlayerConnection bindPlayerService() {
        Application app = RuntimeEnvironment.getApplication();
        AudioPlayerService service = Robolectric.buildService(AudioPlayerService.class).create().get();
        played[0] = false;
        service.player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                played[0] |= isPlaying;
            }
        });
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AudioPlayerService.class),
                service.onBind(new Intent(app, AudioPlayerService.class)));
        // The connection is one per process; this host's application is the one it binds with.
        AudioPlayerConnection audio = AudioPlayerConnection.getInstance();
        audio.context = app;
        audio.connected = false;
        audio.listeners.clear();
        return audio;
    }
}



