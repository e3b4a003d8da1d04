/*
 * Robolectric tests that walk from a launching screen into each course screen. Each step captures
 * the intent the earlier screen started and builds the next activity from it. The writing test
 * goes from a composition's start button to its course; the video test goes from a video plan's
 * only row to the video course, until the player's clock reads five seconds. Between steps the
 * tests poll conditions with AppHost.idleUntil.
 */
package com.melvatra.feature.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;

import app.ui.JsonHolder;
import com.melvatra.common.bean.study.CoursePlan;
import com.melvatra.feature.course.detail.CoursePlanDetailActivity;
import com.melvatra.feature.course.video.VideoCourseActivity;
import com.melvatra.feature.video.question.VideoWithQuestionFragment;
import com.melvatra.ireading.AppHost;
import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.feature.composition.CompositionActivity;
import com.melvatra.ireading.feature.composition.course.CompositionCourseActivity;
import courseplan.CoursePlanVideoAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.time.Duration;

/** The two course screens, created from the intents their previous screens send (both register with EventBus). */
@RunWith(RobolectricTestRunner.class)
public class CourseScreensTest {

    @Test
    public void writingCourseOpensFromTheCompositionsStart() throws Exception {
        AppHost.login("13900000401", 3);
        Application app = RuntimeEnvironment.getApplication();
        // start is given the application, so the started intent is read from the application's
        // shadow rather than an activity's.
        CompositionActivity.CompositionLauncher.start(app, 5, "c1");
        CompositionActivity detail = Robolectric.buildActivity(CompositionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        AppHost.idleUntil(() -> detail.composition != null);
        // Advances the main looper's clock by one second before the tap, so posts delayed within
        // that second run first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        detail.findViewById(com.gaotu.feihua.xiyue.R.id.startLearningBtn).performClick();
        // The wait only peeks, which leaves the intent queued for getNextStartedActivity on the
        // next line.
        AppHost.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        CompositionCourseActivity course = Robolectric.buildActivity(CompositionCourseActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The course screen counts as opened once it has attached a fragment and is not finishing.
        AppHost.idleUntil(() -> !course.getSupportFragmentManager().getFragments().isEmpty());
        assertFalse(course.isFinishing());
    }

    @Test
    public void videoCourseOpensFromItsPlanAndItsProgressTickShowsTheTime() throws Exception {
        AppHost.login("13900000402", 3);
        Application app = RuntimeEnvironment.getApplication();
        // The plan is decoded from server-shaped JSON, as the detail screen's start expects a
        // CoursePlan.
        CoursePlan plan = JsonHolder.json.decodeFromString(CoursePlan.Companion.serializer(),
                "{\"planId\":\"p2\",\"planType\":2,\"title\":\"观察的方法\",\"subTitle\":\"学会用眼睛写作\",\"content\":\"跟着视频学观察。\","
                        + "\"cover\":\"\",\"courseCount\":1,\"clickCount\":\"64\"}");
        // A plain Activity launches the detail screen, so the resulting intent can be taken from
        // its shadow.
        android.app.Activity list = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        CoursePlanDetailActivity.Companion.start(list, plan);
        CoursePlanDetailActivity detail = Robolectric.buildActivity(CoursePlanDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Both checks are needed: the adapter must be the video one, and its single row must be
        // laid out before getChildAt(0) can be tapped.
        AppHost.idleUntil(() -> detail.getBinding().courseRecycler.getAdapter() instanceof CoursePlanVideoAdapter
                && detail.getBinding().courseRecycler.getChildCount() == 1);
        // A tap on the row: the course's questions are fetched, then the route opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        detail.getBinding().courseRecycler.getChildAt(0).performClick();
        // Peeks again so the intent stays queued for the next line to take.
        AppHost.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoCourseActivity.class.getName(), open.getComponent().getClassName());

        // Robolectric's retriever reports nothing for a source unless metadata is added, so a
        // 360000 ms duration is registered under the URL the course plays.
        String url = System.getProperty("app.baseUrl") + "static/p2-1.mp4";
        ShadowMediaMetadataRetriever.addMetadata(url, MediaMetadataRetriever.METADATA_KEY_DURATION, "360000");
        VideoCourseActivity video = Robolectric.buildActivity(VideoCourseActivity.class, open).setup().get();
        // Each link is null-checked in order because the fragment, its player fragment and the
        // player appear one after another.
        AppHost.idleUntil(() -> {
            VideoWithQuestionFragment shown = (VideoWithQuestionFragment) video.getSupportFragmentManager().findFragmentByTag("VideoPlayer");
            return shown != null && shown.videoPlayerFragment != null && shown.videoPlayerFragment.videoPlayer != null
                    && shown.videoPlayerFragment.videoPlayer.isPlaying();
        });
        VideoPlayerFragment player = ((VideoWithQuestionFragment) video.getSupportFragmentManager().findFragmentByTag("VideoPlayer")).videoPlayerFragment;
        // Advancing 5500 ms lets the progress tick run; the label shows whole seconds as mm:ss, so
        // 5.5 s reads 00:05.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
        assertEquals("00:05", player.getBinding().currentTimeText.getText().toString());
    }
}
