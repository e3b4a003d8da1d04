package com.melvatra.ireading.feature.composition.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.api.ApiClient;
import app.api2.UserApi;
import app.user.UserManager2;
import com.gaotu.feihua.xiyue.R;
import com.google.gson.JsonObject;
import com.melvatra.common.bean.User;
import com.melvatra.common.bean.composition.CourseStudyPhase;
import com.melvatra.common.httpclient.HttpResponse;
import com.melvatra.feature.question.NormalQuestionBoardFragment;
import com.melvatra.feature.question.SelectionContainerFragment;
import com.melvatra.ireading.AppHost;
import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.feature.composition.CompositionActivity;
import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/** The writing course as the composition detail opens it (开始学习), against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CompositionCourseActivityTest {

    @Test
    public void guideQuestionShowsAtItsTimeTakesAnAnswerAndTheVideoGoesOn() throws Exception {
        CompositionCourseActivity course = openCourse("13900000041", "c1", 72);
        AppHost.idleUntil(() -> player(course) != null && player(course).isPlaying());

        // The question due at 20 s stops the video and shows its board with its choices.
        idle(Duration.ofSeconds(21));
        NormalQuestionBoardFragment board = board(course);
        assertNotNull("question board at 20 s", board);
        assertTrue(!player(course).isPlaying());
        SelectionContainerFragment choices = (SelectionContainerFragment) board.getChildFragmentManager().findFragmentByTag("fragment_selection_container");
        assertEquals("视频里的小朋友先介绍了好朋友的什么？", choices.getBinding().titleText.getText().toString());
        assertEquals(2, choices.getBinding().textSelectionFlexbox.getChildCount());

        int before = calls("/app/v2/flowsheet/getNextFlowsheetNode").size();
        choices.getBinding().textSelectionFlexbox.getChildAt(0).performClick();
        AppHost.idleUntil(() -> calls("/app/v2/flowsheet/getNextFlowsheetNode").size() > before);
        JsonObject answer = last("/app/v2/flowsheet/getNextFlowsheetNode");
        assertEquals("c1-q1", answer.get("flowsheetNodeId").getAsString());
        assertEquals("c1-q1-a", answer.get("selectionId").getAsString());
        assertEquals("2", answer.get("segmentId").getAsString());
        AppHost.settle();

        board.getBinding().nextLayout.performClick();
        AppHost.idleUntil(() -> board(course) == null && player(course).isPlaying());
        long at = player(course).videoPlayer.getCurrentPosition();
        idle(Duration.ofSeconds(3));
        assertTrue(player(course).videoPlayer.getCurrentPosition() > at);
    }

    // ------------------------------------------------------------------ the course as a person opens it

    /** Logs a new user in, opens the composition's detail and taps 开始学习; builds the course from the intent it sends. */
    static CompositionCourseActivity openCourse(String phone, String compositionId, int videoSeconds) throws Exception {
        AppHost.server();
        login(phone);
        Application app = RuntimeEnvironment.getApplication();
        CompositionActivity.CompositionLauncher.start(app, 5, compositionId);
        CompositionActivity detail = Robolectric.buildActivity(CompositionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        AppHost.idleUntil(() -> detail.composition != null);
        idle(Duration.ofSeconds(1));
        detail.findViewById(R.id.startLearningBtn).performClick();
        AppHost.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        CourseStudyPhase phase = intent.getParcelableExtra("extra_course_phase");
        if (phase.guideVideo != null) {
            ShadowMediaMetadataRetriever.addMetadata(phase.guideVideo.videoUrl, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(videoSeconds * 1000));
        }
        return Robolectric.buildActivity(CompositionCourseActivity.class, intent).setup().get();
    }

    static void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    static CompositionGuideFragment guide(CompositionCourseActivity course) {
        Fragment f = course.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        return f instanceof CompositionGuideFragment ? (CompositionGuideFragment) f : null;
    }

    static VideoPlayerFragment player(CompositionCourseActivity course) {
        CompositionGuideFragment guide = guide(course);
        if (guide == null || guide.getVideoPlayerFragment() == null) return null;
        return guide.getVideoPlayerFragment().getVideoPlayerFragment();
    }

    static NormalQuestionBoardFragment board(CompositionCourseActivity course) {
        CompositionGuideFragment guide = guide(course);
        Fragment f = guide == null ? null : guide.getChildFragmentManager().findFragmentByTag("fragment_question");
        return f instanceof NormalQuestionBoardFragment && f.isAdded() ? (NormalQuestionBoardFragment) f : null;
    }

    static List<JsonObject> calls(String path) {
        return AppHost.server().calls().stream().filter(c -> c.get("call").getAsString().endsWith(" " + path)).collect(Collectors.toList());
    }

    static JsonObject last(String path) {
        List<JsonObject> l = calls(path);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    /** Logs a new user in at the stand-in through the app's own API (one-key login); the app keeps the token it sends. */
    @SuppressWarnings("unchecked")
    static void login(String phone) throws InterruptedException {
        UserManager2 session = UserManager2.Companion.getInstance();
        session.logout();
        UserApi api = ApiClient.getInstance().create(UserApi.class);
        HttpResponse<User> reply = (HttpResponse<User>) BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, continuation) -> api.login(Map.of("loginType", "2", "token", phone), continuation));
        session.setUser(reply.data);
    }
}
