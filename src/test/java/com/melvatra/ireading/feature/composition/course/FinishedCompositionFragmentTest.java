/*
 * Runs the composition course end to end as a logged-in user, against the live API client. The
 * helpers at the bottom report study progress with suspend API calls, each run with runBlocking on
 * the IO dispatcher. The tests then open the composition detail and follow its start button into
 * the course activity, and read the fragment that activity placed in its container. Each check
 * waits on the main looper with AppHost.idleUntil until views, pager pages, dialogs or
 * ClickableSpans appear. Progress must be reported before a course is opened, because the tests
 * expect the screen they land on to follow from the statuses already sent.
 */
package com.melvatra.ireading.feature.composition.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api2.CompositionApi;
import app.composition.CompositionViewModel;
import app.composition.SaveStudyRecordKt;
import com.gaotu.feihua.xiyue.R;
import com.google.android.material.tabs.TabLayout;
import com.melvatra.common.bean.composition.CourseStudyPhase;
import com.melvatra.common.bean.dialog.TargetPopup;
import com.melvatra.common.httpclient.HttpResponse;
import com.melvatra.ireading.AppHost;
import com.melvatra.ireading.feature.composition.CompositionActivity;
import com.melvatra.ireading.feature.composition.course.finished.CompositionRecordFragment;
import com.melvatra.ireading.feature.composition.course.finished.FinishedCompositionFragment;

import me.toptas.fancyshowcase.FancyShowCaseView;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import viewmodel.ApiResult;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The finished review (写) as the composition detail opens it, with its intro video, tabs and study-record page. */
@RunWith(RobolectricTestRunner.class)
public class FinishedCompositionFragmentTest {

    @Test
    @SuppressWarnings("unchecked")
    public void reviewShowsIntroOnceThenTabsAndTheSavedRecordsDay() throws Exception {
        AppHost.logIn("13900001501");
        // c1 goes through the guide, its three nodes and the statuses 30, 42 and 50. c2 stops
        // after 30, so the two compositions are left in different states.
        studyUpToFinished("c1", "c1-n1", "c1-n2", "c1-n3");
        studyUpTo("c2", new String[] {"c2-n1", "c2-n2"}, "30");

        // First visit: the intro video shows over the page (isOnceStudy), the tabs wait behind it.
        CompositionCourseActivity first = openFromDetail("c1");
        // finished() waits until the container holds the review fragment and its view exists, so
        // getBinding() is usable from here on.
        FinishedCompositionFragment review = finished(first);
        AppHost.idleUntil(() -> FancyShowCaseView.isVisible(first));
        // The pager stays GONE for as long as the intro showcase is on screen.
        assertEquals(View.GONE, review.getBinding().viewPager.getVisibility());
        // Its close closes it, as back does.
        first.getWindow().getDecorView().findViewById(R.id.closeImage).performClick();
        AppHost.idleUntil(() -> !FancyShowCaseView.isVisible(first));
        first.finish();

        // Next visit, to the second composition's review: the tabs and the pager show, and the intro button offers the video again.
        CompositionCourseActivity course = openFromDetail("c2");
        FinishedCompositionFragment page = finished(course);
        // The test polls until the pager is visible rather than asserting at once, because the
        // page reveals it only after the intro check.
        AppHost.idleUntil(() -> page.getBinding().viewPager.getVisibility() == View.VISIBLE);
        TabLayout tabs = page.getBinding().tabLayout;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // String.valueOf turns a null tab text into "null", so a missing title fails the list
            // comparison instead of throwing.
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals(List.of("习作提纲", "写作技巧", "模板范例"), titles);
        assertEquals(View.VISIBLE, page.getBinding().introduceVideoBtn.getVisibility());

        // The outline is saved (studyRecordSave) through the course's view model, as the mind map's save does.
        CompositionViewModel viewModel = new ViewModelProvider(course).get(CompositionViewModel.class);
        // observeForever is used because the test has no lifecycle owner. The list collects every
        // emission, and only the first one must be a Success.
        LiveData<ApiResult<Object>> saved = SaveStudyRecordKt.SaveStudyRecord(viewModel, true);
        List<Object> results = new ArrayList<>();
        saved.observeForever(results::add);
        AppHost.idleUntil(() -> !results.isEmpty());
        assertTrue(results.get(0) instanceof ApiResult.Success);

        // 我的提纲 opens the record page, which lists the day the composition was studied.
        View outline = page.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0").requireView();
        // Moving the looper clock on by a second runs any main-thread work that was posted with a
        // delay before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        outline.findViewById(R.id.recordView).performClick();
        AppHost.idleUntil(() -> page.getChildFragmentManager().findFragmentByTag("record") != null);
        CompositionRecordFragment records = (CompositionRecordFragment) page.getChildFragmentManager().findFragmentByTag("record");
        // The records list fills asynchronously, so the test waits for its first row before
        // reading it. It then expects exactly one day, labelled with today's marker and the
        // composition's title.
        AppHost.idleUntil(() -> records.historyRecyclerView.getChildCount() > 0);
        View day = records.historyRecyclerView.getChildAt(0);
        assertEquals("今天", ((TextView) day.findViewById(R.id.dayTimeText)).getText().toString());
        assertEquals("美丽的秋天", ((TextView) day.findViewById(R.id.contentText)).getText().toString());
        assertEquals(1, records.historyRecyclerView.getAdapter().getItemCount());
        AppHost.png(course.getWindow().getDecorView(), "15-finished-records");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void reviewTabsShowCaseCommentBlankMaterialsOtherTemplateAndNodeParagraphs() throws Exception {
        AppHost.logIn("13900001503");
        studyUpToFinished("c1", "c1-n1", "c1-n2", "c1-n3");
        CompositionApi api = ApiClient.getInstance().create(CompositionApi.class);
        // The intro video was seen on an earlier visit.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> api.isOnceStudy((Continuation) c));
        FinishedCompositionFragment page = finished(openFromDetail("c1"));
        AppHost.idleUntil(() -> page.getBinding().viewPager.getVisibility() == View.VISIBLE);
        TabLayout tabs = page.getBinding().tabLayout;

        // 写作技巧: tapping a case's commented words shows the comment.
        tabs.getTabAt(1).select();
        Fragment skill = pageAt(page, 1);
        AppHost.idleUntil(() -> ((ViewGroup) skill.requireView().findViewById(R.id.caseContainer)).getChildCount() > 0);
        TextView caseText = ((ViewGroup) skill.requireView().findViewById(R.id.caseContainer)).getChildAt(0).findViewById(R.id.contentText);
        // The first span's onClick is called directly, as a tap on those words would call it,
        // since performClick on the TextView picks no character position.
        spans(caseText)[0].onClick(caseText);
        // The test waits for the fragment's view as well as its tag, because the tag is found as
        // soon as the fragment is added, before its view is created.
        AppHost.idleUntil(() -> skill.getChildFragmentManager().findFragmentByTag("CaseComment") != null
                && skill.getChildFragmentManager().findFragmentByTag("CaseComment").getView() != null);
        assertTrue(AppHost.texts(skill.getChildFragmentManager().findFragmentByTag("CaseComment").requireView()).contains("抓住眼睛写"));

        // 模板范例: a material blank opens its material list; 换一换 goes through the templates (the first tap reloads the shown one).
        tabs.getTabAt(2).select();
        Fragment template = pageAt(page, 2);
        RecyclerView paragraphs = template.requireView().findViewById(R.id.paragraphRecyclerView);
        // The blank with materials is in the template's second paragraph (third row, after the title): the list is
        // scrolled to it, as a person scrolls the page.
        AppHost.idleUntil(() -> paragraphs.getAdapter() != null && paragraphs.getAdapter().getItemCount() > 2);
        // Scrolling binds the third row, which holds the paragraph with the blank.
        paragraphs.scrollToPosition(2);
        AppHost.idleUntil(() -> AppHost.texts(paragraphs).contains("他耐心地给我讲题"));
        TextView blank = null;
        // The outer loop stops at the first row that has a spanned TextView. The inner loop keeps
        // the last such TextView in that row. If no row has spans, blank stays null and the spans
        // call below throws.
        for (int i = 0; i < paragraphs.getChildCount() && blank == null; i++) {
            for (TextView t : textViews(paragraphs.getChildAt(i))) {
                blank = spans(t).length > 0 ? t : blank;
            }
        }
        spans(blank)[0].onClick(blank);
        AppHost.idleUntil(() -> template.getChildFragmentManager().findFragmentByTag("tip") != null
                && template.getChildFragmentManager().findFragmentByTag("tip").getView() != null);
        assertTrue(AppHost.texts(template.getChildFragmentManager().findFragmentByTag("tip").requireView()).contains("自己冒雨跑回了家"));
        // Each tap is preceded by a one-second idle and followed by settle(). Two taps are needed
        // because the first only reloads the current template, so the second moves to the next
        // one.
        for (int tap = 0; tap < 2; tap++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            template.requireView().findViewById(R.id.changeTemplateBtn).performClick();
            AppHost.settle();
        }
        // Scrolling back to the top rebinds the first rows, so the new template's opening text can
        // be found.
        paragraphs.scrollToPosition(0);
        AppHost.idleUntil(() -> AppHost.texts(paragraphs).contains("那天，"));

        // 习作提纲: a node's 更多 opens its material dialog with the node's nice paragraphs.
        tabs.getTabAt(0).select();
        Fragment outline = pageAt(page, 0);
        RecyclerView nodes = outline.requireView().findViewById(R.id.recyclerView);
        AppHost.idleUntil(() -> nodes.getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        nodes.getChildAt(0).findViewById(R.id.moreMaterial).performClick();
        // The material dialog is looked up in the review page's child manager, not in the outline
        // page's.
        AppHost.idleUntil(() -> page.getChildFragmentManager().findFragmentByTag("mind-map-data") != null);
        Fragment dialog = page.getChildFragmentManager().findFragmentByTag("mind-map-data");
        // The dialog must hold exactly one child fragment, and that fragment is then identified by
        // its simple class name.
        AppHost.idleUntil(() -> dialog.getView() != null && dialog.getChildFragmentManager().getFragments().size() == 1);
        Fragment niceParagraphs = dialog.getChildFragmentManager().getFragments().get(0);
        assertEquals("NiceParagraphFragment", niceParagraphs.getClass().getSimpleName());
        AppHost.idleUntil(() -> AppHost.texts(niceParagraphs.requireView()).contains("整体"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void outlineRowsBindAgainAsTheyWereAndBackWithALeavePopupOfNoButtonsLeaves() throws Exception {
        AppHost.logIn("13900001505");
        studyUpTo("c4", new String[] {"c4-n1"});
        CompositionApi api = ApiClient.getInstance().create(CompositionApi.class);
        // Calling this first marks the intro as seen, so the pager shows without the showcase.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> api.isOnceStudy((Continuation) c));
        CompositionCourseActivity course = openFromDetail("c4");
        FinishedCompositionFragment page = finished(course);
        AppHost.idleUntil(() -> page.getBinding().viewPager.getVisibility() == View.VISIBLE);

        // 习作提纲: a row with a sub-point reads the same when bound again.
        RecyclerView nodes = pageAt(page, 0).requireView().findViewById(R.id.recyclerView);
        AppHost.idleUntil(() -> AppHost.texts(nodes).contains("操场"));
        // The outline text is captured, every row is rebound with notifyDataSetChanged, and the
        // text is compared again. A row with a sub-point must read the same after rebinding.
        String outline = AppHost.texts(nodes);
        nodes.getAdapter().notifyDataSetChanged();
        AppHost.settle();
        assertEquals(outline, AppHost.texts(nodes));

        // A leave popup with no buttons: back leaves the review.
        page.popups.add(new TargetPopup(63, "pop9", 2, "", "", "[]", "closePage"));
        course.getOnBackPressedDispatcher().onBackPressed();
        // isFinishing is checked with no idling in between, so the finish must happen during the
        // back dispatch itself.
        assertTrue(course.isFinishing());
    }

    @Test
    public void skillAndTemplateVideosPlayAtTheirPhases() throws Exception {
        AppHost.logIn("13900001504");
        // With c1 reported only up to 30, the course opens on SKILL_VIDEO. After 42 is reported,
        // opening it again gives TEMPLATE_VIDEO.
        studyUpTo("c1", new String[] {"c1-n1", "c1-n2", "c1-n3"}, "30");
        assertPlays(openFromDetail("c1"), "SKILL_VIDEO");
        finish(ApiClient.getInstance().create(CompositionApi.class), processOf("c1"), "42");
        assertPlays(openFromDetail("c1"), "TEMPLATE_VIDEO");
    }

    private static void assertPlays(CompositionCourseActivity course, String phase) throws Exception {
        // The phase opens after its transition; Lottie's animator runs no frames under the host, so it is ended once loaded.
        AppHost.idleUntil(() -> {
            com.airbnb.lottie.LottieAnimationView transition = course.findViewById(R.id.transitionLottie);
            // The check runs on every poll. A transition is cancelled only after its composition
            // has loaded, and the poll passes once the container holds the video fragment.
            if (transition != null && transition.getComposition() != null) {
                transition.cancelAnimation();
            }
            return course.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof com.melvatra.feature.video.question.VideoWithQuestionFragment;
        });
        com.melvatra.feature.video.question.VideoWithQuestionFragment video =
                (com.melvatra.feature.video.question.VideoWithQuestionFragment) course.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The video counts as playing only once the player fragment exists, its view is created
        // and its player reports isPlaying.
        AppHost.idleUntil(() -> video.videoPlayerFragment != null && video.videoPlayerFragment.getView() != null && video.videoPlayerFragment.videoPlayer.isPlaying());
        assertEquals(phase, course.getCurrentPhase().name());
        // The activity is finished so that the next openFromDetail starts a fresh course.
        course.finish();
    }

    private static Fragment pageAt(FinishedCompositionFragment page, int position) throws Exception {
        // For position 1 this yields "android:switcher:<pager id>:1", the tag the pager adapter
        // gives that page.
        String tag = "android:switcher:" + R.id.viewPager + ":" + position;
        AppHost.idleUntil(() -> page.getChildFragmentManager().findFragmentByTag(tag) != null
                && page.getChildFragmentManager().findFragmentByTag(tag).getView() != null);
        return page.getChildFragmentManager().findFragmentByTag(tag);
    }

    private static android.text.style.ClickableSpan[] spans(TextView t) {
        CharSequence text = t.getText();
        // Text that is not Spanned, such as a plain String, gives an empty array, so callers can
        // test the length without checking the type.
        if (!(text instanceof android.text.Spanned)) return new android.text.style.ClickableSpan[0];
        return ((android.text.Spanned) text).getSpans(0, text.length(), android.text.style.ClickableSpan.class);
    }

    private static List<TextView> textViews(View root) {
        List<TextView> out = new ArrayList<>();
        // The walk is depth-first and collects TextViews in layout order. Views that are neither a
        // TextView nor a ViewGroup are skipped.
        if (root instanceof TextView) out.add((TextView) root);
        else if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(textViews(((ViewGroup) root).getChildAt(i)));
        return out;
    }

    /** The composition detail as the app opens it; its start button opens the course where the user is. */
    private static CompositionCourseActivity openFromDetail(String compositionId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CompositionActivity.CompositionLauncher.start(app, 5, compositionId);
        // The launcher's intent is taken from the shadow application and built into a real detail
        // activity.
        CompositionActivity detail = Robolectric.buildActivity(CompositionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The start button is pressed only after the detail has loaded its composition.
        AppHost.idleUntil(() -> detail.composition != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        detail.findViewById(R.id.startLearningBtn).performClick();
        // peek waits without consuming the intent, so the following get still returns it.
        AppHost.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(CompositionCourseActivity.class, intent).setup().get();
    }

    private static FinishedCompositionFragment finished(CompositionCourseActivity course) throws Exception {
        AppHost.idleUntil(() -> course.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof FinishedCompositionFragment);
        Fragment fragment = course.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        AppHost.idleUntil(() -> fragment.getView() != null);
        return (FinishedCompositionFragment) fragment;
    }

    private static void studyUpToFinished(String compositionId, String... nodes) throws Exception {
        studyUpTo(compositionId, nodes, "30", "42", "50");
    }

    @SuppressWarnings("unchecked")
    private static String processOf(String compositionId) throws Exception {
        CompositionApi api = ApiClient.getInstance().create(CompositionApi.class);
        HttpResponse<CourseStudyPhase> phase = (HttpResponse<CourseStudyPhase>) BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, c) -> api.getFlowsheetObject(Map.of("compositionId", compositionId, "isNew", "false", "scheduleId", "3", "studyStatusCode", "0"), (Continuation) c));
        return phase.data.compositionProcess.id;
    }

    /** Takes the user's pass through the composition at the stand-in, as the earlier phases report it: the guide, the nodes, then the phases given. */
    @SuppressWarnings("unchecked")
    private static void studyUpTo(String compositionId, String[] nodes, String... phases) throws Exception {
        CompositionApi api = ApiClient.getInstance().create(CompositionApi.class);
        String process = processOf(compositionId);
        // Status 10 is reported first, before any node is answered.
        finish(api, process, "10");
        for (String node : nodes) {
            // Only RuntimeException is swallowed, and separately for each node, so a thrown answer
            // does not stop the nodes after it.
            try {
                BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> api.getNextFlowsheetNode(Map.of("compositionId", compositionId,
                        "compositionProcessId", process, "flowsheetNodeId", node, "selectionId", node + "-a", "segmentId", "1"), (Continuation) c));
            } catch (RuntimeException phaseDone) {
                // The last node's answer ends the phase.
            }
        }
        // The statuses are reported in the order given; for example, studyUpToFinished sends 30,
        // then 42, then 50.
        for (String studyStatus : phases) {
            finish(api, process, studyStatus);
        }
    }

    private static void finish(CompositionApi api, String process, String studyStatus) throws Exception {
        // Each status is reported with finishStatus 1 and a video duration of 0.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> api.updateRecordState(Map.of("compositionProcessId", process,
                "studyStatus", studyStatus, "videoDuration", "0", "finishStatus", "1"), (Continuation) c));
    }
}
