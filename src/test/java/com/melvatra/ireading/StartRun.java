package com.melvatra.ireading;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import app.ui.JsonHolder;
import app.user.UserManager2;
import com.melvatra.common.bean.User;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.ireading.feature.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: a first launch of the launcher against the server stand-in, following the
 * screens it opens and saving a PNG of each under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    @Test
    public void firstLaunch() throws Exception {
        AppHost.server();
        AppHost.setAgreed(false);
        // A logged-out session, together with the cleared terms flag, is the state of a first
        // install.
        UserManager2.Companion.getInstance().logout();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.png(splash.getWindow().getDecorView(), "1-splash");

        // The terms dialog is added after setup, so the test waits for its fragment before drawing
        // it.
        AppHost.idleUntil(() -> splash.getSupportFragmentManager().findFragmentByTag("termsDialog") != null);
        DialogFragment terms = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("termsDialog");
        AppHost.png(terms.requireDialog().getWindow().getDecorView(), "2-terms");
        terms.requireView().findViewById(R.id.confirmBtn).performClick();
        // Confirming the terms lets the splash continue and finish.
        AppHost.idleUntil(splash::isFinishing);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The test does not fix which screen follows, so it is built from the class the intent
        // names.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        AppHost.settle();
        AppHost.png(screen.getWindow().getDecorView(), "3-" + screen.getClass().getSimpleName());
    }

    /** A later launch of a logged-in adult: the splash opens home after its 500 ms. */
    @Test
    public void laterLaunch() throws Exception {
        AppHost.server();
        AppHost.setAgreed(true);
        UserManager2 session = UserManager2.Companion.getInstance();
        // The stored user has a grade and a firstRegister of 0, which the splash is expected to
        // treat as a returning user with nothing left to fill in.
        session.setUser(JsonHolder.json.decodeFromString(User.Companion.serializer(), "{\"userId\":\"u1\",\"nickname\":\"Lin\",\"gradeId\":3,\"firstRegister\":0}"));
        session.setToken("later-launch");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.idleUntil(splash::isFinishing);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        AppHost.settle();
        AppHost.png(screen.getWindow().getDecorView(), "4-" + screen.getClass().getSimpleName());
    }
}
