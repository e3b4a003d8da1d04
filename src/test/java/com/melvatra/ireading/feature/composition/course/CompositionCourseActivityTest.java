/*
 * Walks the writing course screen through its phases as a user meets them, one test per stage. The
 * stages are the guide video with a timed question and rollback, the guide played to its end,
 * question boards, the free editor, the mind map, the skill and template videos, and learn-again.
 * openCourse reaches the course only through the detail screen's start button. passGuideAtServer
 * and answerAtServer first post the app's own API calls, so a test can open the course at a later
 * phase. Assertions read the requests recorded by AppHost.server().calls(), narrowed to the
 * logged-in user by calls and last. Video lengths are registered with ShadowMediaMetadataRetriever
 * before the player looks them up.
 */
package com.melvatra.ireading.feature.composition.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import com.airbnb.lottie.LottieAnimationView;
import app.api2.CompositionApi;
import app.api2.UserApi;
import app.study.StudyPhase2;
import app.user.UserManager2;
import com.gaotu.feihua.xiyue.R;
import com.google.gson.JsonObject;
import com.melvatra.common.bean.User;
import com.melvatra.common.widget.dialog.AlertDialog;
import com.melvatra.common.widget.dialog.ExitTipFragment;
import com.melvatra.common.bean.composition.CourseStudyPhase;
import com.melvatra.common.httpclient.HttpResponse;
import com.melvatra.feature.question.FreeEditorFragment;
import com.melvatra.feature.question.KeyboardInputFragment;
import com.melvatra.feature.question.NormalQuestionBoardFragment;
import com.melvatra.feature.question.SelectionContainerFragment;
import com.melvatra.ireading.AppHost;
import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.feature.composition.CompositionActivity;
import com.melvatra.ireading.feature.composition.course.finished.FinishedCompositionFragment;
import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment;
import com.melvatra.ireading.feature.composition.course.question.QuestionNodeFragment;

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
@SuppressWarnings("unchecked")
public class CompositionCourseActivityTest {

    @Test
    public void guideQuestionShowsAtItsTimeTakesAnAnswerAndTheVideoGoesOn() throws Exception {
        // The guide is given 72 s, enough for the 20 s question and the playback checked after it.
        CompositionCourseActivity course = openCourse("13900000041", "c1", 72);
        // until rather than AppHost.idleUntil, so any phase transition animation met on the way is
        // ended.
        until(course, () -> player(course) != null && player(course).isPlaying());

        // The question due at 20 s stops the video and shows its board with its choices.
        idle(Duration.ofSeconds(21));
        // 21 s of looper time from the start of playback passes the question due at 20 s, so its
        // board must be attached.
        NormalQuestionBoardFragment board = board(course);
        assertNotNull("question board at 20 s", board);
        assertTrue(!player(course).isPlaying());
        SelectionContainerFragment choices = (SelectionContainerFragment) board.getChildFragmentManager().findFragmentByTag("fragment_selection_container");
        assertEquals("视频里的小朋友先介绍了好朋友的什么？", choices.getBinding().titleText.getText().toString());
        assertEquals(2, choices.getBinding().textSelectionFlexbox.getChildCount());

        // The board's rollback asks the server to go back (goBackFlowsheetObject): the same question comes back, so the
        // video rewinds to its start and waits; played again, the question shows again at 20 s.
        idle(Duration.ofSeconds(1));
        // Clicked after a second of idle, as with the other debounced buttons.
        board.getBinding().rollbackImage.performClick();
        // Both must hold: the rollback request recorded for this user and the guide's board
        // removed.
        AppHost.idleUntil(() -> !calls("/app/v2/flowsheet/goBackFlowsheetObject").isEmpty() && board(course) == null);
        // Position is in milliseconds, so integer division by 1000 accepts anything under one
        // second as the start.
        assertEquals(0, player(course).videoPlayer.getCurrentPosition() / 1000);
        assertTrue(!player(course).isPlaying());
        // labelled searches the player's controls for the text view reading 播放.
        labelled(player(course).videoPlayer.getControlView(), "播放").performClick();
        idle(Duration.ofSeconds(21));
        board = board(course);
        assertNotNull("question board again at 20 s", board);
        choices = (SelectionContainerFragment) board.getChildFragmentManager().findFragmentByTag("fragment_selection_container");

        // The count is taken before the click, so the wait below passes only on a request made
        // after it.
        int before = calls("/app/v2/flowsheet/getNextFlowsheetNode").size();
        choices.getBinding().textSelectionFlexbox.getChildAt(0).performClick();
        AppHost.idleUntil(() -> calls("/app/v2/flowsheet/getNextFlowsheetNode").size() > before);
        JsonObject answer = last("/app/v2/flowsheet/getNextFlowsheetNode");
        assertEquals("c1-q1", answer.get("flowsheetNodeId").getAsString());
        assertEquals("c1-q1-a", answer.get("selectionId").getAsString());
        // Guide questions post segment "2"; the question-phase answers in the later tests post
        // "1".
        assertEquals("2", answer.get("segmentId").getAsString());
        // Once the answer is posted the board closes and the video goes on.
        AppHost.idleUntil(() -> board(course) == null && player(course).isPlaying());
        // Position is sampled and must have grown 3 s later, which shows playback really advances
        // and not just the isPlaying flag.
        long at = player(course).videoPlayer.getCurrentPosition();
        idle(Duration.ofSeconds(3));
        assertTrue(player(course).videoPlayer.getCurrentPosition() > at);

        // The player's back button pauses and lays the exit tip over the course; staying removes it and plays on.
        labelled(player(course).videoPlayer.getControlView(), "返回").performClick();
        // The exit tip is a fragment in exitTipContainer, so it counts as shown once that
        // container holds an ExitTipFragment.
        AppHost.idleUntil(() -> course.getSupportFragmentManager().findFragmentById(R.id.exitTipContainer) instanceof ExitTipFragment);
        assertTrue(!player(course).isPlaying());
        course.findViewById(R.id.exitTipStay).performClick();
        AppHost.idleUntil(() -> course.getSupportFragmentManager().findFragmentById(R.id.exitTipContainer) == null && player(course).isPlaying());
    }

    @Test
    public void guideVideoPlayedToItsEndIsRecordedAndTheQuestionPhaseOpens() throws Exception {
        // The guide is 6 s long, and 7 s of idle below plays it past its end.
        CompositionCourseActivity course = openCourse("13900000042", "c2", 6);
        until(course, () -> player(course) != null && player(course).isPlaying());

        idle(Duration.ofSeconds(7));
        // Waits for the end-of-video record whose videoDuration is "6", the length registered
        // above, and for the next phase request.
        AppHost.idleUntil(() -> last("/app/v2/flowsheet/getFlowsheetObject") != null && calls("/app/v1/composition/updateRecordState").stream()
                .anyMatch(c -> "6".equals(c.get("videoDuration").getAsString())));
        assertEquals("1", last("/app/composition/updateGuideVideoState").get("playState").getAsString());
        JsonObject record = last("/app/v1/composition/updateRecordState");
        // The video-end record carries study status "10"; later stages record "30" after the mind
        // map and "50" after the template video.
        assertEquals("10", record.get("studyStatus").getAsString());
        // The record names the process the course intent was opened with.
        assertEquals(course.getIntent().getStringExtra("extra_process_id"), record.get("compositionProcessId").getAsString());

        until(course, () -> questionNode(course) != null);
        assertEquals("c2-n1", questionNode(course).node.flowsheetNodeId);
        // The phase tabs follow the phase: the question node selects questionTab.
        assertTrue(course.findViewById(R.id.questionTab).isSelected());
    }

    @Test
    public void questionBoardRecordsTheChoiceAndGoesOnToTheNextQuestion() throws Exception {
        AppHost.server();
        login("13900000043");
        // The guide is finished through the API, so the course opens straight at the first
        // question.
        passGuideAtServer("c1");
        // With a null phone openCourse keeps the user logged in above. 0 is the guide length it
        // would register if the phase still carried a guide video.
        CompositionCourseActivity course = openCourse(null, "c1", 0);
        until(course, () -> questionBoard(course) != null && choices(questionBoard(course)) != null);
        NormalQuestionBoardFragment board = questionBoard(course);
        assertEquals("c1-n1", questionNode(course).node.flowsheetNodeId);
        assertEquals("下一题", board.getBinding().nextText.getText().toString());
        // Question c1-n1 offers three picture choices.
        AppHost.idleUntil(() -> choices(board).getBinding().graphicSelectionRecycler.getChildCount() == 3);

        // 下一题 with nothing chosen asks the server for the phase again: the same question comes back.
        int fetches = calls("/app/v2/flowsheet/getFlowsheetObject").size();
        // The request count was taken before the click, so the wait passes only on a new phase
        // request.
        board.getBinding().nextLayout.performClick();
        AppHost.idleUntil(() -> calls("/app/v2/flowsheet/getFlowsheetObject").size() > fetches);
        // Pending work is run before the board and its choices are looked up afresh rather than
        // reused.
        AppHost.settle();
        until(course, () -> questionBoard(course) != null && choices(questionBoard(course)) != null);
        assertEquals("c1-n1", questionNode(course).node.flowsheetNodeId);

        // A choice is recorded and the next question follows.
        RecyclerView rows = choices(questionBoard(course)).getBinding().graphicSelectionRecycler;
        // Rows are read from the choices fragment found after the reload, not from the earlier
        // one.
        AppHost.idleUntil(() -> rows.getChildCount() == 3);
        idle(Duration.ofSeconds(1));
        // The second row is choice c1-n1-b, and its text is posted as selectionContent.
        rows.getChildAt(1).performClick();
        AppHost.idleUntil(() -> last("/app/v2/flowsheet/getNextFlowsheetNode") != null);
        JsonObject answer = last("/app/v2/flowsheet/getNextFlowsheetNode");
        assertEquals("c1-n1", answer.get("flowsheetNodeId").getAsString());
        assertEquals("c1-n1-b", answer.get("selectionId").getAsString());
        assertEquals("大大的眼睛", answer.get("selectionContent").getAsString());
        assertEquals("1", answer.get("segmentId").getAsString());
        AppHost.settle();
        // After the answer the course must move on to node c1-n2.
        until(course, () -> questionNode(course) != null && "c1-n2".equals(questionNode(course).node.flowsheetNodeId));
    }

    @Test
    public void mindMapOpensAfterTheLastQuestionAndTheVideosPlayedToTheirEndsOpenTheFinishedReview() throws Exception {
        AppHost.server();
        login("13900000044");
        String process = passGuideAtServer("c1");
        // Answering all three nodes with their "-a" choice leaves the pass past its last question,
        // so the course resumes at the mind map.
        for (String node : new String[] {"c1-n1", "c1-n2", "c1-n3"}) answerAtServer(process, "c1", node, node + "-a");
        // Skill video 5 s and template video 60 s, each keyed by its full URL.
        videoLength("c1-skill.mp4", 5);
        videoLength("c1-template.mp4", 60);
        CompositionCourseActivity course = openCourse(null, "c1", 0);
        AppHost.idleUntil(() -> mindMap(course) != null && mindMap(course).isResumed());
        MindMapFragment notes = mindMap(course);
        assertEquals(View.GONE, course.findViewById(R.id.phaseContainer).getVisibility());
        Fragment page = notes.getChildFragmentManager().findFragmentById(R.id.mindMapContainer);
        assertTrue(page instanceof com.melvatra.core.web.BridgeWebViewFragment);

        // Nothing changed the outline, so 继续学习 goes on without asking to save: the phase is recorded done.
        idle(Duration.ofSeconds(1));
        // mark indexes the list of every recorded request, so skip(mark) keeps only those made
        // after the click.
        int mark = AppHost.server().calls().size();
        notes.getBinding().continueText.performClick();
        // Checked right after the click: no DialogFragment child means no save prompt was shown.
        assertTrue(notes.getChildFragmentManager().getFragments().stream().noneMatch(f -> f instanceof androidx.fragment.app.DialogFragment));
        AppHost.idleUntil(() -> AppHost.server().calls().stream().skip(mark).anyMatch(c -> c.get("call").getAsString().endsWith("/getFlowsheetObject")));
        JsonObject record = AppHost.server().calls().stream().skip(mark)
                .filter(c -> c.get("call").getAsString().endsWith("/updateRecordState")).findFirst().orElseThrow();
        // The mind map's record carries study status "30" for this pass's process.
        assertEquals("30", record.get("studyStatus").getAsString());
        assertEquals(process, record.get("compositionProcessId").getAsString());
        until(course, () -> course.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                instanceof com.melvatra.feature.video.question.VideoWithQuestionFragment);
        assertTrue(course.findViewById(R.id.videoTab).isSelected());

        // The skill video played to its end opens the template video (范文); the template's 60 s (the stand-in's length
        // of it) played to the end open the finished review (写).
        playToTheEnd(course, 5, StudyPhase2.SKILL_VIDEO);
        // playToTheEnd idles one second past each length, 6 s for the skill video and 61 s for the
        // template.
        playToTheEnd(course, 60, StudyPhase2.TEMPLATE_VIDEO);
        until(course, () -> course.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof FinishedCompositionFragment);
        assertEquals("50", last("/app/v1/composition/updateRecordState").get("studyStatus").getAsString());
        // The last record is the template's end, status "50" with its 60 s length.
        assertEquals("60", last("/app/v1/composition/updateRecordState").get("videoDuration").getAsString());
        FinishedCompositionFragment review = (FinishedCompositionFragment) course.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The finished review's tab layout must reach three tabs.
        AppHost.idleUntil(() -> review.getView() != null && review.getBinding().tabLayout.getTabCount() == 3);
    }

    @Test
    public void freeEditorTakesTypedTextAndAQuoteAndPostsThemWhileVoiceInputEndsInItsError() throws Exception {
        AppHost.server();
        login("13900000045");
        String process = passGuideAtServer("c1");
        // Answering c1-n1 and c1-n2 leaves c1-n3, whose board holds the free editor.
        for (String node : new String[] {"c1-n1", "c1-n2"}) answerAtServer(process, "c1", node, node + "-a");
        CompositionCourseActivity course = openCourse(null, "c1", 0);
        until(course, () -> questionBoard(course) != null && editor(questionBoard(course)) != null);
        NormalQuestionBoardFragment board = questionBoard(course);
        FreeEditorFragment editor = editor(board);
        assertEquals("c1-n3", questionNode(course).node.flowsheetNodeId);

        // Voice input starts by itself; the speech stand-in answers with an error and the recognition stops. No
        // recording is delivered, so nothing is uploaded (addVoiceInputRecord follows only a finished long speech).
        idle(Duration.ofSeconds(1));
        // Within a second the error has ended recognition, and the upload check below confirms
        // nothing was sent.
        assertTrue(!editor.isRecognizing());
        assertTrue(calls("/app/flowsheet/addVoiceInputRecord").isEmpty());

        // Tapping the paper lays the keyboard page (with its quote lists) over the editor; its text comes back.
        editor.getBinding().editorTextView.performClick();
        AppHost.idleUntil(() -> board.getChildFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof KeyboardInputFragment);
        KeyboardInputFragment keyboard = (KeyboardInputFragment) board.getChildFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The keyboard page shows two quotes in its vertical list.
        assertEquals(2, keyboard.getBinding().verticalQuoteRecycler.getAdapter().getItemCount());
        keyboard.getBinding().editor.setText("他教我跳绳");
        idle(Duration.ofSeconds(1));
        keyboard.getBinding().confirmText.performClick();
        // The editor must be back as the very same instance, not a new one.
        AppHost.idleUntil(() -> board.getChildFragmentManager().findFragmentById(R.id.fragmentContainer) == editor);
        assertEquals("他教我跳绳", editor.getBinding().editorTextView.getText().toString());

        // A quote from the editor's list: chosen, then its button puts its text after the typed text.
        RecyclerView quotes = editor.getBinding().quoteRecycler;
        AppHost.idleUntil(() -> quotes.getChildCount() > 0);
        // The first click picks the quote row, and the click on its actionLayout inserts the text;
        // each waits a second.
        quotes.getChildAt(0).performClick();
        idle(Duration.ofSeconds(1));
        quotes.getChildAt(0).findViewById(R.id.actionLayout).performClick();
        idle(Duration.ofSeconds(1));
        // The editor now shows the typed text followed by the quote's text.
        assertEquals("他教我跳绳。他帮我补习数学", editor.getBinding().editorTextView.getText().toString());

        // Submitting posts the text as the node's own-input answer, and the mind map follows.
        int answered = calls("/app/v2/flowsheet/getNextFlowsheetNode").size();
        editor.getBinding().submitBtn.performClick();
        AppHost.idleUntil(() -> calls("/app/v2/flowsheet/getNextFlowsheetNode").size() > answered);
        JsonObject answer = last("/app/v2/flowsheet/getNextFlowsheetNode");
        assertEquals("c1-n3", answer.get("flowsheetNodeId").getAsString());
        // Typed answers post the node id with "-self" as their selection id and the text as
        // selectionContent.
        assertEquals("c1-n3-self", answer.get("selectionId").getAsString());
        assertEquals("他教我跳绳。他帮我补习数学", answer.get("selectionContent").getAsString());
    }

    @Test
    public void learnAgainOnTheDetailStartsANewPassAtTheGuide() throws Exception {
        AppHost.server();
        login("13900000047");
        // A pass in progress: its guide video played to the end, the questions next.
        String old = passGuideAtServer("c1");
        // The detail screen is opened directly here rather than through openCourse, since
        // learn-again is on the detail.
        Application app = RuntimeEnvironment.getApplication();
        CompositionActivity.CompositionLauncher.start(app, 5, "c1");
        CompositionActivity detail = Robolectric.buildActivity(CompositionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        AppHost.idleUntil(() -> detail.composition != null);
        idle(Duration.ofSeconds(1));
        detail.findViewById(R.id.learnAgainBtn).performClick();
        // Waits for the confirm dialog to exist and have a view before reading its button.
        AppHost.idleUntil(() -> detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AlertDialog && f.getView() != null));
        Fragment dialog = detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AlertDialog).findFirst().orElseThrow();
        android.widget.TextView confirm = dialog.requireView().findViewById(R.id.alertConfirm);
        assertEquals("重新学", confirm.getText().toString());
        confirm.performClick();
        AppHost.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Confirming asks for the phase with isNew "true", which starts a new pass.
        assertEquals("true", last("/app/v2/flowsheet/getFlowsheetObject").get("isNew").getAsString());

        // The course opens at the guide (导学) of a new pass, the one the stand-in now resumes.
        CompositionCourseActivity course = Robolectric.buildActivity(CompositionCourseActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        String process = course.getIntent().getStringExtra("extra_process_id");
        // The new pass must carry a process id other than the finished guide's.
        assertNotEquals(old, process);
        until(course, () -> guide(course) != null);
        assertTrue(course.findViewById(R.id.guideTab).isSelected());
        CompositionApi api = ApiClient.getInstance().create(CompositionApi.class);
        // Asks the server, as a resume would with isNew "false", which process it now returns.
        // That must be the new one, with state 10.
        HttpResponse<CourseStudyPhase> resumed = (HttpResponse<CourseStudyPhase>) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> api.getFlowsheetObject(
                Map.of("compositionId", "c1", "isNew", "false", "scheduleId", "3", "studyStatusCode", "0"), c));
        assertEquals(process, resumed.data.compositionProcess.id);
        assertEquals(10, resumed.data.compositionProcess.studyState);
    }

    // ------------------------------------------------------------------ the course as a person opens it

    /** Logs a new user in, opens the composition's detail and taps 开始学习; builds the course from the intent it sends. */
    static CompositionCourseActivity openCourse(String phone, String compositionId, int videoSeconds) throws Exception {
        // The server is started before any login or request.
        AppHost.server();
        // A null phone keeps whoever is already logged in.
        if (phone != null) login(phone);
        Application app = RuntimeEnvironment.getApplication();
        CompositionActivity.CompositionLauncher.start(app, 5, compositionId);
        CompositionActivity detail = Robolectric.buildActivity(CompositionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        AppHost.idleUntil(() -> detail.composition != null);
        // A second passes so the start click is not dropped by the button's debounce.
        idle(Duration.ofSeconds(1));
        detail.findViewById(R.id.startLearningBtn).performClick();
        AppHost.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        CourseStudyPhase phase = intent.getParcelableExtra("extra_course_phase");
        // The guide length is registered under the video URL before the course is built. 72
        // becomes "72000" ms.
        if (phase.guideVideo != null) {
            ShadowMediaMetadataRetriever.addMetadata(phase.guideVideo.videoUrl, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(videoSeconds * 1000));
        }
        return Robolectric.buildActivity(CompositionCourseActivity.class, intent).setup().get();
    }

    /** The length the player finds for the stand-in's video NAME. */
    static void videoLength(String name, int seconds) {
        // The key is the base URL from the app.baseUrl property plus "static/" plus the name. For
        // example, "c1-skill.mp4" with 5 registers "5000".
        ShadowMediaMetadataRetriever.addMetadata(System.getProperty("app.baseUrl") + "static/" + name, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(seconds * 1000));
    }

    /** Waits for the video phase PHASE to play, then plays it for SECONDS. */
    static void playToTheEnd(CompositionCourseActivity course, int seconds, StudyPhase2 phase) throws Exception {
        // The phase counts as playing only when it is current, its fragment is resumed, the inner
        // player has a view, and that player reports playing.
        until(course, () -> {
            Fragment f = course.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            com.melvatra.feature.video.question.VideoWithQuestionFragment video = f instanceof com.melvatra.feature.video.question.VideoWithQuestionFragment
                    ? (com.melvatra.feature.video.question.VideoWithQuestionFragment) f : null;
            return course.getCurrentPhase() == phase && video != null && video.isResumed() && video.videoPlayerFragment != null
                    && video.videoPlayerFragment.getView() != null && video.videoPlayerFragment.videoPlayer.isPlaying();
        });
        // One second past the length makes sure the end is reached. For example, 5 becomes 6 s.
        idle(Duration.ofSeconds(seconds + 1));
    }

    /**
     * Runs the looper until COND holds; a phase transition on the way is ended once its animation has loaded, as its
     * end would (Lottie's animator runs no frames under the host).
     */
    static void until(CompositionCourseActivity course, java.util.function.BooleanSupplier cond) throws InterruptedException {
        // Each poll cancels a loaded transition animation, which ends it as its last frame would.
        AppHost.idleUntil(() -> {
            LottieAnimationView lottie = course.findViewById(R.id.transitionLottie);
            if (lottie != null && lottie.getComposition() != null) lottie.cancelAnimation();
            return cond.getAsBoolean();
        });
    }

    /** The user's own calls at the stand-in, as a finished guide leaves them: the course started, its video played to the end. */
    static String passGuideAtServer(String compositionId) throws InterruptedException {
        CompositionApi api = ApiClient.getInstance().create(CompositionApi.class);
        // Same start request the course makes, with isNew "false", so it creates or resumes this
        // user's pass.
        HttpResponse<CourseStudyPhase> phase = (HttpResponse<CourseStudyPhase>) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> api.getFlowsheetObject(
                Map.of("compositionId", compositionId, "isNew", "false", "scheduleId", "3", "studyStatusCode", "0"), c));
        // playState "1" marks the guide video played to its end.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> api.updateGuideVideoState(
                Map.of("compositionProcessId", phase.data.compositionProcess.id, "playState", "1"), c));
        return phase.data.compositionProcess.id;
    }

    /** The user's own answer to a question node at the stand-in, as the question board posts it. */
    static void answerAtServer(String process, String compositionId, String nodeId, String selectionId) throws InterruptedException {
        CompositionApi api = ApiClient.getInstance().create(CompositionApi.class);
        // Posted with empty selectionContent and segment "1", as a question-phase choice.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> api.getNextFlowsheetNode(Map.of("compositionId", compositionId,
                "compositionProcessId", process, "flowsheetNodeId", nodeId, "selectionId", selectionId, "selectionContent", "", "segmentId", "1"), c));
    }

    static MindMapFragment mindMap(CompositionCourseActivity course) {
        // Null unless the main container holds a MindMapFragment.
        Fragment f = course.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        return f instanceof MindMapFragment ? (MindMapFragment) f : null;
    }

    static QuestionNodeFragment questionNode(CompositionCourseActivity course) {
        // Null unless the main container holds a QuestionNodeFragment.
        Fragment f = course.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        return f instanceof QuestionNodeFragment ? (QuestionNodeFragment) f : null;
    }

    static NormalQuestionBoardFragment questionBoard(CompositionCourseActivity course) {
        QuestionNodeFragment node = questionNode(course);
        // The node must be added before its child fragment manager is used, since
        // getChildFragmentManager throws on a detached fragment.
        Fragment f = node == null || !node.isAdded() ? null : node.getChildFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Only a resumed board counts, so one still being set up or removed reads as null.
        return f instanceof NormalQuestionBoardFragment && f.isResumed() ? (NormalQuestionBoardFragment) f : null;
    }

    static FreeEditorFragment editor(NormalQuestionBoardFragment board) {
        Fragment f = board.getChildFragmentManager().findFragmentByTag("fragment_free_editor");
        // Found by tag and counted only when resumed.
        return f instanceof FreeEditorFragment && f.isResumed() ? (FreeEditorFragment) f : null;
    }

    static SelectionContainerFragment choices(NormalQuestionBoardFragment board) {
        Fragment f = board.getChildFragmentManager().findFragmentByTag("fragment_selection_container");
        // Found by tag and counted only when resumed.
        return f instanceof SelectionContainerFragment && f.isResumed() ? (SelectionContainerFragment) f : null;
    }

    static void idle(Duration d) {
        // Moves the main looper's clock forward by d and runs every task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    static CompositionGuideFragment guide(CompositionCourseActivity course) {
        Fragment f = course.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        return f instanceof CompositionGuideFragment ? (CompositionGuideFragment) f : null;
    }

    static VideoPlayerFragment player(CompositionCourseActivity course) {
        CompositionGuideFragment guide = guide(course);
        if (guide == null || guide.getVideoPlayerFragment() == null) return null;
        // Two levels: the guide's video fragment, then the player fragment inside it.
        return guide.getVideoPlayerFragment().getVideoPlayerFragment();
    }

    static NormalQuestionBoardFragment board(CompositionCourseActivity course) {
        CompositionGuideFragment guide = guide(course);
        Fragment f = guide == null ? null : guide.getChildFragmentManager().findFragmentByTag("fragment_question");
        // The guide's question board goes by tag "fragment_question" and counts once added, even
        // if not yet resumed.
        return f instanceof NormalQuestionBoardFragment && f.isAdded() ? (NormalQuestionBoardFragment) f : null;
    }

    static View labelled(View root, String text) {
        // contentEquals compares the label's CharSequence exactly, so a longer label does not
        // match.
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = labelled(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The logged-in user's calls to PATH at the stand-in, oldest first. */
    static List<JsonObject> calls(String path) {
        String uid = UserManager2.Companion.getInstance().getUser().uid;
        // The uid filter keeps other users' requests out, and the leading space makes the match
        // cover the whole path.
        return AppHost.server().calls().stream().filter(c -> c.get("uid").getAsString().equals(uid) && c.get("call").getAsString().endsWith(" " + path))
                .collect(Collectors.toList());
    }

    static JsonObject last(String path) {
        List<JsonObject> l = calls(path);
        // Null when this user made no such request.
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    /** Logs a new user in at the stand-in through the app's own API (one-key login); the app keeps the token it sends. */
    @SuppressWarnings("unchecked")
    static void login(String phone) throws InterruptedException {
        // logout first, so the new user replaces any session left by an earlier test.
        UserManager2 session = UserManager2.Companion.getInstance();
        session.logout();
        UserApi api = ApiClient.getInstance().create(UserApi.class);
        // runBlocking drives the suspend login on the IO dispatcher; the untyped result is cast to
        // the reply type.
        HttpResponse<User> reply = (HttpResponse<User>) BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, continuation) -> api.login(Map.of("loginType", "2", "token", phone), continuation));
        session.setUser(reply.data);
    }
}
