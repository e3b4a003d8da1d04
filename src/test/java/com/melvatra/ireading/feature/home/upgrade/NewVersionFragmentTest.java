/*
 * Brings up home for a logged-in user and waits until the app has registered a network callback
 * and added a NewVersionFragment. It then reports a network as available to every registered
 * callback so the prompt's dialog appears. Tapping the confirm text must show the download
 * progress at once. The test then waits for an ACTION_VIEW intent typed as an Android package
 * archive, after which the confirm text is visible again.
 */
package com.melvatra.ireading.feature.home.upgrade;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.util.NetworkInfo;
import com.melvatra.ireading.AppHost;
import com.melvatra.ireading.feature.home.HomeActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetwork;

/** Home's upgrade prompt: once online the server's new version shows; 立即升级 downloads the APK and opens the installer. */
@RunWith(RobolectricTestRunner.class)
public class NewVersionFragmentTest {

    @Test
    public void upgradeShowsDownloadProgressThenOpensInstaller() throws Exception {
        // The network state holder is process-wide: this launch's one listens to this application.
        Field instance = NetworkInfo.class.getDeclaredField("instance");
        // The field is not public, so it must be made accessible, and set(null, null) passes a
        // null target because the field is static.
        instance.setAccessible(true);
        instance.set(null, null);
        AppHost.setAgreed(true);
        AppHost.login("13900000020", "Lin");
        ARouter.getInstance().build("/app/home").navigation();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, app.getNextStartedActivity()).setup().get();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Both conditions are needed: the loop below has no listener to call until one is
        // registered, and the prompt is looked up by its tag right after.
        AppHost.idleUntil(() -> !shadowOf(connectivity).getNetworkCallbacks().isEmpty()
                && home.getSupportFragmentManager().findFragmentByTag("NewVersionFragment") != null);

        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            // Each registered callback is told by hand that a network with id 1 is available,
            // since nothing else in the test brings a network up.
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        NewVersionFragment prompt = (NewVersionFragment) home.getSupportFragmentManager().findFragmentByTag("NewVersionFragment");
        AppHost.idleUntil(() -> prompt.getDialog() != null && prompt.getDialog().getView() != null);
        // Clearing here means the activity peeked below is one started after the confirm tap, not
        // one left from the launch.
        app.clearNextStartedActivities();
        prompt.getDialog().confirmText.performClick();
        // The progress layout shows right after the tap, before the download has finished.
        assertEquals(View.VISIBLE, prompt.getDialog().requireView().findViewById(R.id.progressLayout).getVisibility());

        AppHost.idleUntil(() -> app.peekNextStartedActivity() != null);
        Intent install = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(View.VISIBLE, prompt.getDialog().confirmText.getVisibility());
    }
}
