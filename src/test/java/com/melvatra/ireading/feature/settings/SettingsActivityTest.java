/*
 * Opens SettingsActivity under Robolectric after AppHost.login and checks both ways out of an
 * account: logout and account removal. Each test keeps the session's token first, so that
 * afterwards AppHost.serverUser(token) shows whether the server still knows it. session.isLoggedIn
 * covers the app's side.
 */
package com.melvatra.ireading.feature.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import app.user.UserManager2;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.ireading.AppHost;
import com.melvatra.ireading.feature.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;

/** Settings' logout and account removal, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void logoutEndsSessionOnServerAndLocallyThenOpensLogin() throws Exception {
        UserManager2 session = AppHost.login("13900000002", "Mo");
        String token = session.getToken();
        assertNotNull(AppHost.serverUser(token));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Activities started by login or setup are cleared, so the peek below sees only what the
        // logout click starts.
        app.clearNextStartedActivities();

        settings.getBinding().logoutText.performClick();
        // peekNextStartedActivity leaves the Intent queued for getNextStartedActivity to take.
        AppHost.idleUntil(() -> app.peekNextStartedActivity() != null);

        Intent next = app.getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(session.isLoggedIn());
        // A null serverUser shows the server dropped the session as well as the app.
        assertNull(AppHost.serverUser(token));
    }

    @Test
    public void removeAccountNeedsTheAgreementTickedThenRemovesItOnTheServer() throws Exception {
        UserManager2 session = AppHost.login("13900000012", "Li");
        String token = session.getToken();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // One second passes before the first click so the click is not ignored by the debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settings.getBinding().removeAccountText.performClick();
        // The removal page is in place once its checkBox can be found; the page is then read from
        // fragmentContainer.
        AppHost.idleUntil(() -> settings.findViewById(R.id.checkBox) != null);
        RemoveAccountFragment page = (RemoveAccountFragment) settings.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

        // The button stays off until the agreement is ticked.
        assertFalse(page.getBinding().submitButton.isEnabled());
        page.getBinding().checkBox.setChecked(true);
        assertTrue(page.getBinding().submitButton.isEnabled());
        // Another second passes before the submit click, for the same click debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.getBinding().submitButton.performClick();
        AppHost.settle();
        // After settle, the confirmation dialog is the first child fragment of the removal page.
        // Its alertConfirm button carries out the removal.
        DialogFragment confirm = (DialogFragment) page.getChildFragmentManager().getFragments().get(0);
        confirm.requireDialog().findViewById(R.id.alertConfirm).performClick();
        AppHost.idleUntil(() -> settings.findViewById(R.id.confirmText) != null);

        // texts is run on the root view, so the confirmation text is found anywhere on the screen.
        assertTrue(AppHost.texts(settings.findViewById(R.id.confirmText).getRootView()).contains("账号已注销"));
        assertFalse(session.isLoggedIn());
        assertNull(AppHost.serverUser(token));
    }
}
