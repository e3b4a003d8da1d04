package com.melvatra.ireading.feature.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.user.UserManager2;
import com.melvatra.ireading.AppHost;
import com.melvatra.ireading.feature.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** Settings' logout, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void logoutEndsSessionOnServerAndLocallyThenOpensLogin() throws Exception {
        UserManager2 session = AppHost.login("13900000002", "Mo");
        String token = session.getToken();
        assertNotNull(AppHost.serverUser(token));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();

        settings.getBinding().logoutText.performClick();
        AppHost.idleUntil(() -> app.peekNextStartedActivity() != null);

        Intent next = app.getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(session.isLoggedIn());
        assertNull(AppHost.serverUser(token));
    }
}
