/*
 * Starts SplashActivity under Robolectric and follows both launch paths. With the agreement flag
 * unset, it waits for the fragment tagged termsDialog and taps agree or cancel. With the flag set,
 * the activity must stay open with no dialog until 500 ms of main-looper time pass, then finish
 * after starting the next screen. AppHost.setAgreed and logIn seed the state the activity reads.
 * nextScreenAfterSplash returns the class name of the activity that was started.
 */
package com.melvatra.ireading.feature.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import app.starter.AppStarter;
import app.ui.JsonHolder;
import app.user.UserManager2;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.bean.User;
import com.melvatra.ireading.AppHost;
import com.melvatra.ireading.feature.home.HomeActivity;
import com.melvatra.ireading.feature.login.LoginActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import login.internal.ShanYanManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher as the app starts it: the terms on a first launch, later home or login after 500 ms. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstLaunchShowsTermsAndAgreeingStoresFlagStartsAppAndOpensLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHost.setAgreed(false);
        UserManager2.Companion.getInstance().logout();
        // AppStarter keeps a private static started flag. Resetting it by reflection makes
        // agreeing start the app again, even if an earlier test in the same run already did.
        Field started = AppStarter.class.getDeclaredField("started");
        started.setAccessible(true);
        started.set(null, false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.idleUntil(() -> termsDialog(splash) != null);

        termsDialog(splash).requireView().findViewById(R.id.confirmBtn).performClick();
        AppHost.idleUntil(splash::isFinishing);

        assertEquals(Boolean.TRUE, AppHost.agreed());
        // ShanYanManager holding the application as its appContext shows that the start-up ran on
        // agreeing.
        assertSame(app, ShanYanManager.getInstance().appContext);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("from_launcher", false));
    }

    @Test
    public void refusingTermsClosesTheApp() throws Exception {
        AppHost.setAgreed(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.idleUntil(() -> termsDialog(splash) != null);

        termsDialog(splash).requireView().findViewById(R.id.cancelBtn).performClick();
        AppHost.idleUntil(splash::isFinishing);

        // Compared with Boolean.TRUE, so both FALSE and a null (nothing stored) pass.
        assertNotEquals(Boolean.TRUE, AppHost.agreed());
        // null: the activity finished without starting any other screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void laterLaunchOpensHomeForLoggedInAdultAfter500Ms() throws Exception {
        AppHost.setAgreed(true);
        // A user with firstRegister 0 leads to HomeActivity here; the next test expects
        // LoginActivity for firstRegister 1.
        logIn("{\"userId\":\"u1\",\"firstRegister\":0}");
        assertEquals(HomeActivity.class.getName(), nextScreenAfterSplash());
    }

    @Test
    public void laterLaunchOpensLoginForChildAccountOrWhenLoggedOut() throws Exception {
        AppHost.setAgreed(true);
        logIn("{\"userId\":\"u2\",\"firstRegister\":1}");
        assertEquals(LoginActivity.class.getName(), nextScreenAfterSplash());

        UserManager2.Companion.getInstance().logout();
        // The helper builds a fresh SplashActivity on each call, so the same test can check a
        // second launch after logout.
        assertEquals(LoginActivity.class.getName(), nextScreenAfterSplash());
    }

    private static String nextScreenAfterSplash() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // After settle, the activity must still be open with no terms dialog: the move to the next
        // screen is timed, not immediate.
        AppHost.settle();
        assertNull(termsDialog(splash));
        assertFalse(splash.isFinishing());
        // The main looper's clock advances by exactly 500 ms, so the delayed move must run within
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(splash.isFinishing());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    private static DialogFragment termsDialog(SplashActivity splash) {
        return (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("termsDialog");
    }

    private static void logIn(String userJson) {
        UserManager2 manager = UserManager2.Companion.getInstance();
        // The User is decoded with the app's own serializer, so the JSON goes through the same
        // parsing the app uses.
        manager.setUser(JsonHolder.json.decodeFromString(User.Companion.serializer(), userJson));
        // The token comes from the JSON's hashCode, so each user JSON gets its own token string.
        manager.setToken("token-" + userJson.hashCode());
    }
}
