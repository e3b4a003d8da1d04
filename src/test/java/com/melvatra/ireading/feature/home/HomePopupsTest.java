package com.melvatra.ireading.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.home.NewVersionCallback;
import app.home.UpdatePopupConfig;
import app.user.UserManager2;
import com.gaotu.feihua.xiyue.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.melvatra.common.bean.dialog.AutoPopup;
import com.melvatra.common.bean.dialog.DialogConfig;
import com.melvatra.ireading.AppHost;
import com.melvatra.ireading.feature.dialog.OneButtonDialog;
import com.melvatra.ireading.feature.dialog.TwoButtonDialog;
import com.melvatra.ireading.feature.home.home.IntroduceVideoFragment;
import com.melvatra.ireading.feature.home.home.MemberDialogFragment;
import com.melvatra.ireading.feature.pay.PayWebActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** Home's popups ("/app/home", page 1) for a logged-in child who is no member, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomePopupsTest {

    @Test
    public void eachPopupShowsOnceIsRecordedAndItsButtonsLeadOn() throws Exception {
        AppHost.setAgreed(true);
        String token = AppHost.login("13900000017", "Lin").getToken();
        ARouter.getInstance().build("/app/home").navigation();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, app.getNextStartedActivity()).setup().get();

        AppHost.idleUntil(() -> shown(home, "homeDialog") instanceof OneButtonDialog && waiting(token).size() == 3);
        // The one-button popup's cover opens its link (the pay page) and the popup leaves the queue.
        ((OneButtonDialog) shown(home, "homeDialog")).coverView.performClick();
        assertEquals(PayWebActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());

        // The upgrade prompt closing shows the next popup, not the one acted on.
        new NewVersionCallback(home).invoke(true);
        AppHost.idleUntil(() -> shown(home, "homeDialog") instanceof TwoButtonDialog && waiting(token).size() == 2);
        shown(home, "homeDialog").requireView().findViewById(R.id.btnRight).performClick();

        AppHost.idleUntil(() -> shown(home, "memberDialog") instanceof MemberDialogFragment && waiting(token).size() == 1);
        shown(home, "memberDialog").requireView().findViewById(R.id.confirmBtn).performClick();

        // The member popup reloads home (the user again), then the intro video shows.
        AppHost.idleUntil(() -> shown(home, "video") instanceof IntroduceVideoFragment && waiting(token).isEmpty());
        assertEquals(List.of("pop5"), List.of(home.popupQueue.get(0).popupId));
        assertTrue(home.findViewById(R.id.splashView).getVisibility() != android.view.View.VISIBLE);
    }

    @Test
    public void oddPopupsLeaveHomeRunningAndShowPlainText() throws Exception {
        AppHost.setAgreed(true);
        AppHost.login("13900000022", "Lin");
        ARouter.getInstance().build("/app/home").navigation();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        AppHost.idleUntil(() -> shown(home, "homeDialog") instanceof OneButtonDialog);
        Fragment first = shown(home, "homeDialog");

        // A popup with three buttons, which no dialog has, shows nothing.
        String close = "{\"buttonType\":\"close\"}";
        popups(home, new AutoPopup(31, "pop7", 1, "", "", "[" + close + "," + close + "," + close + "]", 0, null));
        AppHost.settle();
        assertSame(first, shown(home, "homeDialog"));

        // With no user cached, the member popup still greets.
        UserManager2.Companion.getInstance().setUser(null);
        popups(home, new AutoPopup(31, "pop8", 4, "", "", "", 0, null));
        AppHost.idleUntil(() -> shown(home, "memberDialog") != null);
        assertTrue(((TextView) shown(home, "memberDialog").requireView().findViewById(R.id.infoText)).getText().toString().startsWith("小朋友"));

        // The intro video's time reads elapsed/total.
        popups(home, new AutoPopup(127, "pop9", 2, "", "", "", 2, "http://127.0.0.1:1/static/intro.mp4"));
        AppHost.idleUntil(() -> shown(home, "video") != null && ((IntroduceVideoFragment) shown(home, "video")).positionText.length() > 0);
        assertEquals("00:00/00:00", ((IntroduceVideoFragment) shown(home, "video")).positionText.getText().toString());
    }

    /** The page-1 popups as the stand-in's config would hand them to home. */
    private static void popups(HomeActivity home, AutoPopup popup) {
        new UpdatePopupConfig(home).invoke(new DialogConfig(1, List.of(popup), null));
    }

    private static Fragment shown(HomeActivity home, String tag) {
        Fragment fragment = home.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment != null && fragment.getView() != null ? fragment : null;
    }

    /** The page-1 popups the stand-in still offers this user (those not recorded as shown). */
    private static List<String> waiting(String token) {
        List<String> ids = new ArrayList<>();
        try {
            for (JsonElement popup : AppHost.get("app/popup/listByPageId?pageId=1", token).getAsJsonObject("data").getAsJsonArray("autoPopupList")) {
                ids.add(popup.getAsJsonObject().get("popupId").getAsString());
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return ids;
    }
}
