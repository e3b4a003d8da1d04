/*
 * Goes from the plan detail into the first audio course and taps its 做练习 button. It checks that
 * two server requests follow: a course click for p1-1 and a hasClickQuestion mark in that user's
 * course state. The practice screen built from that intent is then exercised through its
 * fragments: page finds the option page inside the fragment_question fragment, and summary finds
 * the fragment_summary fragment. The test answers once, opens and closes the text sheet, and taps
 * the next button to reach the summary. Answers and course state are read back from the stub
 * server by the same login string.
 */
package com.melvatra.feature.course.audio.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gaotu.feihua.xiyue.R;
import com.google.gson.JsonObject;
import com.melvatra.feature.course.audio.AudioCourseActivity;
import com.melvatra.feature.course.audio.AudioCoursePlayerFragment;
import com.melvatra.feature.course.detail.CoursePlanDetailActivity;
import com.melvatra.feature.course.detail.CoursePlanDetailActivityTest;
import com.melvatra.feature.course.OnScreen;
import com.melvatra.ireading.AppHost;
import courseplan.CoursePlanAudioAdapter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** The practice of an audio course ("/course/audio_question" from the course's practice button): the answer reaches the server, then the summary. */
@RunWith(RobolectricTestRunner.class)
public class AudioQuestionActivityTest {

    @Test
    public void answerIsPostedAndTheLastQuestionLeadsToTheSummary() throws Exception {
        StubServer server = AppHost.server();
        AppHost.login("13900000316", 3);
        android.app.Activity list = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        CoursePlanDetailActivity.Companion.start(list, CoursePlanDetailActivityTest.audioPlan());
        CoursePlanDetailActivity detail = Robolectric.buildActivity(CoursePlanDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        AppHost.idleUntil(() -> detail.getBinding().courseRecycler.getAdapter() != null);
        CoursePlanAudioAdapter courses = (CoursePlanAudioAdapter) detail.getBinding().courseRecycler.getAdapter();
        courses.onItemClick.invoke(0, courses.courseList);
        AudioCourseActivity audio = Robolectric.buildActivity(AudioCourseActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // settle lets the course screen attach its fragments before they are searched.
        AppHost.settle();
        // The loop keeps the last matching fragment. If there is no match, player stays null.
        AudioCoursePlayerFragment player = null;
        for (Fragment f : audio.getSupportFragmentManager().getFragments()) {
            if (f instanceof AudioCoursePlayerFragment) player = (AudioCoursePlayerFragment) f;
        }
        OnScreen.tap(OnScreen.withText(player.getView(), "做练习"));
        Intent open = shadowOf(audio).getNextStartedActivity();
        // The practice must open as its own activity; the intent is checked here and built into a
        // screen only after the server requests are confirmed.
        assertEquals(AudioQuestionActivity.class.getName(), open.getComponent().getClassName());
        // The progress report and the practice mark are two requests; both must have arrived.
        AppHost.idleUntil(() -> server.courseClicks().stream().anyMatch(c -> c.get("planCourseId").getAsString().equals("p1-1"))
                && server.courseState("13900000316", "p1-1").has("hasClickQuestion"));
        // The key must not only exist but hold true.
        assertTrue(server.courseState("13900000316", "p1-1").get("hasClickQuestion").getAsBoolean());

        AudioQuestionActivity practice = Robolectric.buildActivity(AudioQuestionActivity.class, open).setup().get();
        // The option page is a child fragment of the question fragment and may exist before its
        // view does, so both conditions are waited for.
        AppHost.idleUntil(() -> page(practice) != null && page(practice).getView() != null);
        LinearLayout rows = page(practice).getBinding().selectionContainer;
        // The first question of p1-1 has two options, so indexes 0 and 1 are the only rows.
        assertEquals(2, rows.getChildCount());
        OnScreen.tap(rows.getChildAt(1)); // B, the wrong one
        OnScreen.tap(rows.getChildAt(0)); // a second tap is no answer
        // Waiting until one answer arrives and then settling gives a possible second request time
        // to land. The size check of 1 therefore really rules out a second answer.
        AppHost.idleUntil(() -> !server.answers("13900000316").isEmpty());
        AppHost.settle();
        List<JsonObject> answers = server.answers("13900000316");
        assertEquals(1, answers.size());
        // The recorded body ties the answer to question p1-1-q1, to the plan p1 as processId, and
        // to the course p1-1 as relationId.
        assertEquals("p1-1-q1", answers.get(0).get("questionId").getAsString());
        assertEquals("B", answers.get(0).get("answer").getAsString());
        assertEquals("p1", answers.get(0).get("processId").getAsString());
        assertEquals("p1-1", answers.get(0).get("relationId").getAsString());

        // The document sheet of the practice (the course has text).
        AudioQuestionFragment questions = (AudioQuestionFragment) practice.getSupportFragmentManager().findFragmentByTag("fragment_question");
        OnScreen.tap(OnScreen.withText(questions.getView(), "文稿"));
        // The sheet's fragment is reached through the question fragment and fills its list from
        // the loaded text. The wait therefore covers the fragment, its view and at least one row.
        AppHost.idleUntil(() -> questions.findDocFragment() != null && questions.findDocFragment().getView() != null
                && questions.findDocFragment().getBinding().recyclerView.getChildCount() > 0);
        String sheet = AppHost.texts(questions.findDocFragment().getView());
        assertTrue(sheet, sheet.contains("宋人有耕者"));
        // hideOverlay runs and is settled before the next button is looked up, so the button is
        // read from the question fragment's settled view.
        questions.hideOverlay();
        AppHost.settle();

        TextView next = practice.getSupportFragmentManager().findFragmentByTag("fragment_question").getView().findViewById(R.id.nextQuestionBtn);
        // On this last question the next button reads 划重点, the label that leads to the summary.
        assertEquals("划重点", next.getText().toString());
        OnScreen.tap(next);
        AppHost.idleUntil(() -> summary(practice) != null && summary(practice).getView() != null
                && ((LinearLayout) summary(practice).getView().findViewById(R.id.contentContainer)).getChildCount() > 0);
        String screen = AppHost.texts(practice.getWindow().getDecorView());
        // The label must appear as a whole line of the screen text, either first or between
        // newlines, not merely inside longer text.
        assertTrue(screen, screen.startsWith("划重点\n") || screen.contains("\n划重点\n"));
        // The summary's complete button must be visible once the summary content has been filled.
        assertEquals(View.VISIBLE, summary(practice).getView().findViewById(R.id.completeBtn).getVisibility());
        String shown = AppHost.texts(summary(practice).getView());
        assertTrue(shown, shown.contains("不能心存侥幸"));
    }

    /**
     * Returns null while the question fragment or its option page is not yet attached, so it can
     * be used inside idleUntil conditions.
     */
    private static AudioQuestionOptionFragment page(AudioQuestionActivity practice) {
        Fragment question = practice.getSupportFragmentManager().findFragmentByTag("fragment_question");
        if (question == null) return null;
        for (Fragment f : question.getChildFragmentManager().getFragments()) {
            if (f instanceof AudioQuestionOptionFragment) return (AudioQuestionOptionFragment) f;
        }
        return null;
    }

    /**
     * findFragmentByTag returns null until the summary is added, which the waits above rely on.
     */
    private static AudioSummaryFragment summary(AudioQuestionActivity practice) {
        return (AudioSummaryFragment) practice.getSupportFragmentManager().findFragmentByTag("fragment_summary");
    }
}
