/*
 * Opens LoginActivity the way the launcher path does, after AppHost.startAfterConsent, and waits
 * for the phone_login page. One test logs out, ticks the agreement, enters a phone number and
 * requests a code. It then types the code the stub server issued for that number and expects a
 * session with that phone, followed by the child_info page. The other test checks that when the
 * carrier pre-fetch reports code 1023 the one-key button stays gone, and that asking for one-key
 * login anyway leads back to a new phone page with loading hidden.
 */
package com.melvatra.ireading.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.carrier.prefetch.SearchHistoryLoader;
import app.user.UserManager2;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.ireading.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.server.StubServer;

/** Phone login as the app opens it ("/app/login"), against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void phoneCodeLoginStoresSessionAndAsksNewUserForChildInfo() throws Exception {
        StubServer server = AppHost.server();
        UserManager2 session = UserManager2.Companion.getInstance();
        // Starting logged out makes isLoggedIn false before the code is entered, so the later true
        // comes from this login.
        session.logout();
        LoginActivity login = openLogin();

        PhoneLoginFragment phonePage = phonePage(login);
        phonePage.checkBox.setChecked(true);
        phonePage.phoneEditor.setText("13912345678");
        // The send button ignores taps within 500 ms of the clock's start (debounced clicks).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        phonePage.sendCodeBtn.performClick();
        // The code page is found by type, not by tag, and also needs its view before its input can
        // be read.
        AppHost.idleUntil(() -> codePage(login) != null && codePage(login).getView() != null);
        // Requesting a code does not log the user in by itself.
        assertFalse(session.isLoggedIn());

        // The code input holds EditText children, and typing the server's code into the child at
        // index 1 is enough for the login to proceed here without a submit tap.
        VerificationInputView codeInput = codePage(login).requireView().findViewById(R.id.verificationCode);
        ((EditText) codeInput.getChildAt(1)).setText(server.digitCode("13912345678"));
        // The child_info page appearing marks a completed login for a new number.
        AppHost.idleUntil(() -> login.getSupportFragmentManager().findFragmentByTag("child_info") != null);

        assertTrue(session.isLoggedIn());
        assertEquals("13912345678", session.getUser().phone);
    }

    @Test
    public void carrierSdkWithoutNumberLeavesPhoneLoginWithoutOneKeyButton() throws Exception {
        UserManager2.Companion.getInstance().logout();
        LoginActivity login = openLogin();
        PhoneLoginFragment phonePage = phonePage(login);

        // The pre-fetch answered through ShanYanManager: the stand-in carrier SDK has no number.
        assertTrue(SearchHistoryLoader.getInstance().lastReport, SearchHistoryLoader.getInstance().lastReport.startsWith("getPhoneInfo: code=1023"));
        assertEquals(View.GONE, phonePage.requireView().findViewById(R.id.oneKeyLogin).getVisibility());

        // Asked for the one-key login anyway (as after a failed token login), the auth page's answer leads back.
        LoginActivity.startOneKeyLogin(login);
        // A different phone page instance shows that the login screen was rebuilt after the auth
        // answer, and loading must also be gone before the checks run.
        AppHost.idleUntil(() -> phonePage(login) != phonePage && login.loadingView.getVisibility() == View.GONE);
        assertTrue(SearchHistoryLoader.getInstance().lastReport.startsWith("openLoginAuth: code=1023"));
        assertEquals(View.GONE, phonePage(login).requireView().findViewById(R.id.oneKeyLogin).getVisibility());
    }

    /** "/app/login" as the splash opens it after consent; the phone page shows once the carrier SDK answered. */
    private static LoginActivity openLogin() throws Exception {
        AppHost.startAfterConsent();
        ARouter.getInstance().build("/app/login").withBoolean("from_launcher", true).navigation();
        // The router's intent is read back and the activity is built from it, so it carries
        // from_launcher.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        AppHost.idleUntil(() -> phonePage(login) != null && phonePage(login).getView() != null);
        return login;
    }

    private static PhoneLoginFragment phonePage(LoginActivity login) {
        // The cast fails if a fragment of another type holds the tag, and the method returns null
        // if none does.
        return (PhoneLoginFragment) login.getSupportFragmentManager().findFragmentByTag("phone_login");
    }

    private static Fragment codePage(LoginActivity login) {
        // Returns the first PhoneLoginCodeFragment among the added fragments, or null while none
        // is added.
        for (Fragment fragment : login.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PhoneLoginCodeFragment) {
                return fragment;
            }
        }
        return null;
    }
}
