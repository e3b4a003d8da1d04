/*
 * Records one course click for p1-1 directly through the course plan API, then opens the learning
 * history screen and waits for the title of plan p1 to show. The click is the only thing that
 * starts a plan here. The video plan's title, 观察的方法, is never touched, so its absence checks that
 * only started plans are listed.
 */
package com.melvatra.feature.course.history;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.api.ApiClient;
import app.course.CoursePlanApi;
import com.melvatra.ireading.AppHost;

import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "My learning" (opened from the course-plan tab): the plans the user has started, from the server. */
@RunWith(RobolectricTestRunner.class)
public class CoursePlanHistoryActivityTest {

    @Test
    public void studyingTabListsThePlanTheUserStarted() throws Exception {
        AppHost.login("13900000304", 3);
        // The API is created from the shared client, so the request goes out under the login made
        // just before.
        CoursePlanApi api = ApiClient.getInstance().create(CoursePlanApi.class);
        // The user opens a course's practice, as the audio course screen reports it.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> api.addPlanCourseClick(Map.of("planCourseId", "p1-1", "type", "1"), c));

        // The screen is started directly with an explicit intent that carries no extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoursePlanHistoryActivity.class);
        CoursePlanHistoryActivity history = Robolectric.buildActivity(CoursePlanHistoryActivity.class, intent).setup().get();
        View root = history.getWindow().getDecorView();
        // The whole window's text is waited on, because the list fills in only after the server
        // replies.
        AppHost.idleUntil(() -> AppHost.texts(root).contains("成语故事"));
        String shown = AppHost.texts(root);
        System.out.println(shown);
        // The failure message is the full screen text, so a mismatch shows what was listed.
        assertFalse(shown, shown.contains("观察的方法"));
    }
}
