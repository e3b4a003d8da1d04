package com.melvatra.ireading.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import app.home.NewVersionCallback;
import com.gaotu.feihua.xiyue.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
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
