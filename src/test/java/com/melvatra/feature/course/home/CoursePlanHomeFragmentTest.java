/*
 * Logs in with the agreement accepted, routes to /app/home, builds the home activity from the
 * routed intent, and switches the bottom navigation to the course-plan tab. It waits for both the
 * plan list and the two tags. It then checks the tab's text for the grade label, both tag names
 * and a plan title. Finally it taps the first plan and reads the intent that opens its detail.
 */
package com.melvatra.feature.course.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.feature.course.detail.CoursePlanDetailActivity;
import com.melvatra.ireading.AppHost;
import com.melvatra.ireading.feature.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The course-plan tab of home: the grade's classification tags and plans from the server; a plan opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class CoursePlanHomeFragmentTest {

    @Test
    public void tabListsTagsAndPlansOfTheGradeAndOpensAPlan() throws Exception {
        AppHost.setAgreed(true);
        AppHost.login("13900000301", 3);
        ARouter.getInstance().build("/app/home").navigation();
        // ARouter starts the activity from the application context, so the intent is taken from
        // the application's shadow rather than from an activity's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // The navigation view may not be set right after setup, so it is waited for before the tab
        // is selected.
        AppHost.idleUntil(() -> home.bottomNavigationView != null);

        home.bottomNavigationView.setSelectedItemId(1);
        // The tab's views exist only after the selection creates its fragment, so the plan list is
        // waited for by its id.
        AppHost.idleUntil(() -> home.findViewById(R.id.planCourse) != null);
        RecyclerView plans = home.findViewById(R.id.planCourse);
        RecyclerView tags = home.findViewById(R.id.planTagRecyclerView);
        // The tags list must reach exactly two rows, matching the two tag names checked below.
        AppHost.idleUntil(() -> plans.getChildCount() > 0 && tags.getChildCount() == 2);

        // Text is read from the page of the fragment tagged home_tab_COURSE_PLAN only, so text
        // from other tabs cannot satisfy the checks.
        View page = home.getSupportFragmentManager().findFragmentByTag("home_tab_COURSE_PLAN").requireView();
        String shown = AppHost.texts(page);
        assertTrue(shown, shown.contains("三年级"));
        assertTrue(shown, shown.contains("阅读积累") && shown.contains("写作方法"));
        assertTrue(shown, shown.contains("观察的方法"));

        plans.getChildAt(0).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(CoursePlanDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first plan row is p2, and the detail screen receives it as the course_plan_id extra.
        assertEquals("p2", detail.getStringExtra("course_plan_id"));
    }
}
