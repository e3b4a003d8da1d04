/*
 * Opens the detail screen of the video plan p2, clicks its first course through the adapter, and
 * builds the video course screen. The video's length is injected as metadata because the host
 * cannot decode video. play then moves the main looper's clock one second at a time, so playback,
 * progress reports and server replies advance together. One test plays as a non-VIP user: after 12
 * seconds the server holds at least 5 seconds of study, and after 20 more the open-VIP tip has
 * stopped the video. The other test first makes the user a VIP through a paid order, plays 91
 * seconds to reach the in-video question, answers it, and checks the server record and that
 * playback resumes.
 */
package com.melvatra.feature.course.video;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;

import app.api.ApiClient;
import app.api2.OrderApi;
import app.api2.UserApi;
import app.ui.JsonHolder;
import app.user.UserManager2;
import com.melvatra.common.bean.User;
import com.melvatra.common.bean.study.CoursePlan;
import com.melvatra.common.httpclient.HttpResponse;
import com.melvatra.feature.course.detail.CoursePlanDetailActivity;
import com.melvatra.feature.video.question.VideoWithQuestionFragment;
import com.melvatra.ireading.AppHost;
import com.melvatra.ireading.core.video.VideoPlayerFragment;
import courseplan.CoursePlanVideoAdapter;

import java.time.Duration;
import java.util.HashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import stubs.server.StubServer;

/** A video course opened from its plan's row ("/course/video_course"): progress reaches the server; the in-video question. */
@RunWith(RobolectricTestRunner.class)
public class VideoCourseActivityTest {

    @Test
    public void progressIsReportedAndTheTrialEndsWithTheOpenVipTip() throws Exception {
        StubServer server = AppHost.server();
        AppHost.login("13900000317", 3);
        VideoCourseActivity video = open();
        VideoWithQuestionFragment fragment = video.getVideoFragment();
        // After twelve simulated seconds, studyDuration is only required to be at least 5, not an
        // exact count.
        play(12);
        assertTrue(fragment.getVideoPlayerFragment().isPlaying());
        AppHost.settle();
        // studyDuration is read from the stored course state for p2-1 under this login.
        int studied = server.courseState("13900000317", "p2-1").get("studyDuration").getAsInt();
        assertTrue("studyDuration " + studied, studied >= 5);

        // Twenty more seconds, 32 in all, must leave the OpenVipTip fragment added and the player
        // paused.
        play(20);
        assertNotNull(fragment.getChildFragmentManager().findFragmentByTag("OpenVipTip"));
        assertFalse(fragment.getVideoPlayerFragment().isPlaying());
    }

    @Test
    public void vipAnswersTheQuestionInTheVideoThenItGoesOn() throws Exception {
        StubServer server = AppHost.server();
        AppHost.login("13900000318", 3);
        // The user pays an order; only the test marks it paid.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> ApiClient.getInstance().create(OrderApi.class).getOrderDetail("o-318", c));
        server.markPaid("o-318");
        // User details are fetched after the order is marked paid, so the returned user carries
        // isVip. setUser stores that user before the course opens.
        HttpResponse<User> detail = BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, c) -> ApiClient.getInstance().create(UserApi.class).getUserDetail(c));
        UserManager2.Companion.getInstance().setUser(detail.data);
        assertTrue(detail.data.isVip);

        VideoCourseActivity video = open();
        VideoWithQuestionFragment fragment = video.getVideoFragment();
        // After 91 seconds the question board, tagged questionBoard, must be added and must have
        // paused the video.
        play(91);
        androidx.fragment.app.Fragment board = fragment.getChildFragmentManager().findFragmentByTag("questionBoard");
        assertNotNull(board);
        assertFalse(fragment.getVideoPlayerFragment().isPlaying());
        String shown = AppHost.texts(board.getView());
        assertTrue(shown, shown.contains("观察一棵树，应该先看什么？"));

        android.view.ViewGroup choices = board.getView().findViewById(com.gaotu.feihua.xiyue.R.id.selectionLayout);
        // Child 0 is option A, as the recorded answer below confirms.
        choices.getChildAt(0).performClick();
        AppHost.idleUntil(() -> !server.answers("13900000318").isEmpty());
        AppHost.settle();
        com.google.gson.JsonObject answer = server.answers("13900000318").get(0);
        assertEquals("p2-1-q1", answer.get("questionId").getAsString());
        assertEquals("A", answer.get("answer").getAsString());
        assertEquals("p2-1", answer.get("relationId").getAsString());
        // After the answer the video resumes by itself. at holds the position at that moment, and
        // 3 more seconds must move past it.
        AppHost.idleUntil(() -> fragment.getVideoPlayerFragment().isPlaying());
        long at = fragment.getVideoPlayerFragment().videoPlayer.getCurrentPosition();
        play(3);
        assertTrue(fragment.getVideoPlayerFragment().videoPlayer.getCurrentPosition() > at);
    }

    /** The plan detail of the video plan; its first row's tap opens the course. */
    private static VideoCourseActivity open() throws Exception {
        // planType 2 and courseCount 1 describe a video plan with a single course, so the detail
        // screen binds a CoursePlanVideoAdapter.
        CoursePlan plan = JsonHolder.json.decodeFromString(CoursePlan.Companion.serializer(),
                "{\"planId\":\"p2\",\"planType\":2,\"title\":\"观察的方法\",\"subTitle\":\"学会用眼睛写作\",\"content\":\"跟着视频学观察。\","
                        + "\"cover\":\"\",\"courseCount\":1,\"clickCount\":\"64\"}");
        android.app.Activity list = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        CoursePlanDetailActivity.Companion.start(list, plan);
        CoursePlanDetailActivity detail = Robolectric.buildActivity(CoursePlanDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        AppHost.idleUntil(() -> detail.getBinding().courseRecycler.getAdapter() != null);
        CoursePlanVideoAdapter courses = (CoursePlanVideoAdapter) detail.getBinding().courseRecycler.getAdapter();
        // The video adapter's callback takes the course item itself, not an index and list as the
        // audio adapter's does.
        courses.onItemClick.invoke(courses.courseList.get(0));
        Intent[] open = new Intent[1];
        // The course is started from the application context, so the intent is polled from the
        // application shadow. The assignment inside the condition keeps the first non-null intent.
        AppHost.idleUntil(() -> (open[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(VideoCourseActivity.class.getName(), open[0].getComponent().getClassName());
        // The host has no decoder: the video's length is what its metadata would say.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(courses.courseList.get(0).getVideoUrl(), new HashMap<>()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "360000");
        // The metadata for the course's URL is registered before setup so the screen finds it when
        // it loads. 360000 is in milliseconds, a 6-minute video that is longer than the 91 seconds
        // played.
        VideoCourseActivity video = Robolectric.buildActivity(VideoCourseActivity.class, open[0]).setup().get();
        // isReady is waited on together with both fragments, because play and the assertions
        // assume the player exists.
        AppHost.idleUntil(() -> video.getVideoFragment() != null && video.getVideoFragment().getVideoPlayerFragment() != null
                && video.getVideoFragment().isReady);
        return video;
    }

    /** Lets the video play for SECONDS of the looper's clock, a second at a time, with the HTTP replies posted back. */
    private static void play(int seconds) throws InterruptedException {
        // Each step runs one second of scheduled main-thread work, then sleeps 30 ms of real time
        // so replies from other threads can post back before the next second.
        for (int i = 0; i < seconds; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(30);
        }
        // A final settle drains the work the last second posted before the caller asserts.
        AppHost.settle();
    }
}
