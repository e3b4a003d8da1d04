/*
 * Drives the home screen's mine tab for a logged-in user. It opens home through the router, builds
 * the activity from the intent the router started, switches the bottom navigation to the mine tab,
 * and checks the shown nickname and grade. It then taps three entries and checks that each one
 * starts its own screen. The started-activity queue is cleared first and the looper clock moves on
 * between taps, so each read returns the intent from the tap just made.
 */
package com.melvatra.ireading.feature.home.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.home.HomeTab;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.ireading.AppHost;
import com.melvatra.ireading.feature.feedback.FeedbackActivity;
import com.melvatra.ireading.feature.home.HomeActivity;
import com.melvatra.ireading.feature.home.mine.profile.UserProfileActivity;
import com.melvatra.ireading.feature.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;

/** The mine tab of home ("/app/home") for a logged-in child, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void mineTabShowsUserAndOpensProfileSettingsFeedback() throws Exception {
        AppHost.setAgreed(true);
        AppHost.login("13900000001", "Lin");
        ARouter.getInstance().build("/app/home").navigation();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The router's navigation leaves its intent in the application's started-activity queue,
        // and HomeActivity is built from that intent so it runs with the router's extras.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, app.getNextStartedActivity()).setup().get();
        home.bottomNavigationView.setSelectedItemId(HomeTab.MINE.position);
        // Finding the settings icon marks the mine tab's view as inflated; before that, the tag
        // lookup below could return no fragment or a fragment without a view.
        AppHost.idleUntil(() -> home.findViewById(R.id.settingImage) != null);
        View mine = home.getSupportFragmentManager().findFragmentByTag("home_tab_MINE").requireView();

        assertEquals("Lin", ((TextView) mine.findViewById(R.id.nicknameText)).getText().toString());
        assertEquals("三年级", ((TextView) mine.findViewById(R.id.gradeText)).getText().toString());
        // Taps within 500 ms of the clock's start are ignored (debounced clicks).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Clearing drops intents queued during the home launch, so getNextStartedActivity in the
        // loop returns the intent from the tap it follows.
        app.clearNextStartedActivities();
        int[] entries = {R.id.infoLayout, R.id.settingImage, R.id.feedbackBtn};
        Class<?>[] screens = {UserProfileActivity.class, SettingsActivity.class, FeedbackActivity.class};
        // Entries and screens are parallel arrays: entry i must start screen i, and the one-second
        // idle after each tap moves the clock on before the next tap.
        for (int i = 0; i < entries.length; i++) {
            mine.findViewById(entries[i]).performClick();
            Intent next = app.getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
