package com.melvatra.ireading.feature.composition.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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
        studyUpToFinished("c1", "c1-n1", "c1-n2", "c1-n3");

        // First visit: the intro video shows over the page (isOnceStudy), the tabs wait behind it.
        CompositionCourseActivity first = openFromDetail("c1");
        FinishedCompositionFragment review = finished(first);
        AppHost.idleUntil(() -> FancyShowCaseView.isVisible(first));
        assertEquals(View.GONE, review.getBinding().viewPager.getVisibility());
        first.finish();

        // Second visit: the tabs and the pager show, and the intro button offers the video again.
        CompositionCourseActivity course = openFromDetail("c1");
        FinishedCompositionFragment page = finished(course);
        AppHost.idleUntil(() -> page.getBinding().viewPager.getVisibility() == View.VISIBLE);
        TabLayout tabs = page.getBinding().tabLayout;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals(List.of("习作提纲", "写作技巧", "模板范例"), titles);
        assertEquals(View.VISIBLE, page.getBinding().introduceVideoBtn.getVisibility());

        // The outline is saved (studyRecordSave) through the course's view model, as the mind map's save does.
        CompositionViewModel viewModel = new ViewModelProvider(course).get(CompositionViewModel.class);
        LiveData<ApiResult<Object>> saved = SaveStudyRecordKt.SaveStudyRecord(viewModel, true);
        List<Object> results = new ArrayList<>();
        saved.observeForever(results::add);
        AppHost.idleUntil(() -> !results.isEmpty());
        assertTrue(results.get(0) instanceof ApiResult.Success);

        // 我的提纲 opens the record page, which lists the day the composition was studied.
        View outline = page.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0").requireView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        outline.findViewById(R.id.recordView).performClick();
        AppHost.idleUntil(() -> page.getChildFragmentManager().findFragmentByTag("record") != null);
        CompositionRecordFragment records = (CompositionRecordFragment) page.getChildFragmentManager().findFragmentByTag("record");
        AppHost.idleUntil(() -> records.historyRecyclerView.getChildCount() > 0);
        View day = records.historyRecyclerView.getChildAt(0);
        assertEquals("今天", ((TextView) day.findViewById(R.id.dayTimeText)).getText().toString());
        assertEquals("我的好朋友", ((TextView) day.findViewById(R.id.contentText)).getText().toString());
        assertEquals(1, records.historyRecyclerView.getAdapter().getItemCount());
        AppHost.png(course.getWindow().getDecorView(), "15-finished-records");
    }

    /** The composition detail as the app opens it; its start button opens the course where the user is. */
    private static CompositionCourseActivity openFromDetail(String compositionId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CompositionActivity.CompositionLauncher.start(app, 5, compositionId);
        CompositionActivity detail = Robolectric.buildActivity(CompositionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        AppHost.idleUntil(() -> detail.composition != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        detail.findViewById(R.id.startLearningBtn).performClick();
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

    /** Takes the user's pass through the composition to its finished phase at the stand-in, as the earlier phases report it. */
    @SuppressWarnings("unchecked")
    private static void studyUpToFinished(String compositionId, String... nodes) throws Exception {
        CompositionApi api = ApiClient.getInstance().create(CompositionApi.class);
        HttpResponse<CourseStudyPhase> phase = (HttpResponse<CourseStudyPhase>) BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, c) -> api.getFlowsheetObject(Map.of("compositionId", compositionId, "isNew", "false", "scheduleId", "3", "studyStatusCode", "0"), (Continuation) c));
        String process = phase.data.compositionProcess.id;
        finish(api, process, "10");
        for (String node : nodes) {
            try {
                BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> api.getNextFlowsheetNode(Map.of("compositionId", compositionId,
                        "compositionProcessId", process, "flowsheetNodeId", node, "selectionId", node + "-a", "segmentId", "1"), (Continuation) c));
            } catch (RuntimeException phaseDone) {
                // The last node's answer ends the phase.
            }
        }
        for (String studyStatus : new String[] {"30", "42", "50"}) {
            finish(api, process, studyStatus);
        }
    }

    private static void finish(CompositionApi api, String process, String studyStatus) throws Exception {
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> api.updateRecordState(Map.of("compositionProcessId", process,
                "studyStatus", studyStatus, "videoDuration", "0", "finishStatus", "1"), (Continuation) c));
    }
}
