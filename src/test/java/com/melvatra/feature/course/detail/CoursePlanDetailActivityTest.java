package com.melvatra.feature.course.detail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.ui.JsonHolder;
import com.melvatra.common.bean.study.CoursePlan;
import com.melvatra.ireading.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A plan's detail screen, opened as the plan lists open it: the plan's header and its courses from the server. */
@RunWith(RobolectricTestRunner.class)
public class CoursePlanDetailActivityTest {

    /** The plan as the server's plan lists send it. */
    public static CoursePlan audioPlan() {
        return JsonHolder.json.decodeFromString(CoursePlan.Companion.serializer(),
                "{\"planId\":\"p1\",\"planType\":1,\"title\":\"成语故事\",\"subTitle\":\"每天一个成语\",\"content\":\"听成语故事，积累好词。\","
                        + "\"cover\":\"\",\"courseCount\":2,\"clickCount\":\"120\"}");
    }

    @Test
    public void showsThePlanAndItsCourses() throws Exception {
        AppHost.login("13900000302", 3);
        // The plan lists start it from their screen.
        android.app.Activity list = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        CoursePlanDetailActivity.Companion.start(list, audioPlan());
        Intent intent = shadowOf(list).getNextStartedActivity();
        CoursePlanDetailActivity detail = Robolectric.buildActivity(CoursePlanDetailActivity.class, intent).setup().get();

        AppHost.idleUntil(() -> detail.getBinding().courseRecycler.getChildCount() == 2);
        String shown = AppHost.texts(detail.getBinding().getRoot());
        assertTrue(shown, shown.contains("成语故事") && shown.contains("共2练"));
        // The course rows on screen, in the plan's order.
        String rows = AppHost.texts(detail.getBinding().courseRecycler);
        assertTrue(rows, rows.contains("守株待兔") && rows.indexOf("守株待兔") < rows.indexOf("画蛇添足"));
    }
}
