/*
 * Runs the composition detail screen under Robolectric and follows what its start button sends. A
 * user is logged in through the app's own login API, and the screen is launched as
 * CompositionLauncher.start launches it. The test waits for the composition to load, then taps
 * start and reads the queued intent. That intent's extras must all describe the same composition
 * and phase, since the course screen reads them together.
 */
package com.melvatra.ireading.feature.composition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.api.ApiClient;
import app.api2.UserApi;
import app.user.UserManager2;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.bean.User;
import com.melvatra.common.bean.composition.Composition;
import com.melvatra.common.bean.composition.CourseStudyPhase;
import com.melvatra.common.httpclient.HttpResponse;
import com.melvatra.ireading.AppHost;
import com.melvatra.ireading.feature.composition.course.CompositionCourseActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;

/** The composition detail screen as the app opens it (CompositionLauncher.start), against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CompositionActivityTest {

    @Test
    public void detailLoadsCompositionAndStartOpensItsCourse() throws Exception {
        // Called ahead of login, whose request goes through ApiClient.
        AppHost.server();
        login("13900000021");
        Application app = RuntimeEnvironment.getApplication();
        // The launcher only asks the application to start an activity; the intent is taken back
        // from the shadow and built with setup(), which carries the activity through create, start
        // and resume.
        CompositionActivity.CompositionLauncher.start(app, 5, "c1");
        CompositionActivity detail = Robolectric.buildActivity(CompositionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // composition stays null until the detail request has answered, so the title is checked
        // only once it is set.
        AppHost.idleUntil(() -> detail.composition != null);
        assertEquals("我的好朋友", ((TextView) detail.findViewById(R.id.titleText)).getText().toString());

        // Debounced clicks ignore the clock's first 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        detail.findViewById(R.id.startLearningBtn).performClick();
        // peek leaves the intent queued for the getNextStartedActivity below; get here would
        // consume it.
        AppHost.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent course = shadowOf(app).getNextStartedActivity();
        assertEquals(CompositionCourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("c1", course.getStringExtra("extra_composition_id"));
        assertEquals("c1", ((Composition) course.getParcelableExtra("extra_composition")).compositionId);
        CourseStudyPhase phase = course.getParcelableExtra("extra_course_phase");
        // The process id extra must equal the process inside the phase parcel, so both name one
        // pass.
        assertEquals(phase.compositionProcess.id, course.getStringExtra("extra_process_id"));
        assertTrue(course.getStringExtra("extra_mind_map_guide_audio").endsWith("/static/c1-mindmap.mp3"));
    }

    /** Logs a user in at the stand-in through the app's own API (one-key login); the app keeps the token it sends. */
    @SuppressWarnings("unchecked")
    private static void login(String phone) throws InterruptedException {
        // logout first, so no user from an earlier test in the same JVM carries over.
        UserManager2 session = UserManager2.Companion.getInstance();
        session.logout();
        UserApi api = ApiClient.getInstance().create(UserApi.class);
        // runBlocking runs the suspend login on the IO dispatcher; the lambda passes the
        // continuation as the suspend call's hidden last argument, and the untyped result is cast.
        HttpResponse<User> reply = (HttpResponse<User>) BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, continuation) -> api.login(Map.of("loginType", "2", "token", phone), continuation));
        session.setUser(reply.data);
    }
}
