/*
 * Checks that home's all-compositions list survives two grade changes in a row. The test routes to
 * "/app/home", builds HomeActivity from the captured intent, and reads the list fragment nested in
 * the home tab's child manager. It then sets the session user to grade 4 and, once a new list
 * fragment has its view, to grade 5. The final list must be a different fragment from the first,
 * and must no longer show the first grade's composition.
 */
package com.melvatra.ireading.feature.home;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import app.user.UserManager2;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melvatra.common.bean.User;
import com.melvatra.ireading.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** Home's composition list ("/app/home", 全部习作) when the child's grade changes twice in a row. */
@RunWith(RobolectricTestRunner.class)
public class HomeGradeChangeTest {

    @Test
    public void twoGradeChangesInARowReloadTheListWithoutCrash() throws Exception {
        AppHost.setAgreed(true);
        UserManager2 session = AppHost.login("13900000018", "Lin");
        ARouter.getInstance().build("/app/home").navigation();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, app.getNextStartedActivity()).setup().get();
        AppHost.idleUntil(() -> allCompositions(home).contains("我的好朋友"));
        Fragment first = list(home);

        User user = session.getUser();
        session.setUser(withGrade(user, 4));
        // The second change waits until the first has already replaced the list fragment and
        // created its view.
        AppHost.idleUntil(() -> list(home) != first && list(home).getView() != null);
        // Both copies are built from the original user, so only gradeId differs between them.
        session.setUser(withGrade(user, 5));
        AppHost.idleUntil(() -> allCompositions(home).contains("一次难忘的经历"));

        assertNotSame(first, list(home));
        assertTrue(!allCompositions(home).contains("我的好朋友"));
    }

    private static User withGrade(User u, int gradeId) {
        // Every field is copied in the User constructor's order, and only gradeId is replaced.
        return new User(u.uid, u.phone, gradeId, u.nickname, u.firstRegister, u.vipExpireDate, u.vipExpired, u.isVip, u.isExperiencer, u.headPic, u.isInternal);
    }

    private static Fragment list(HomeActivity home) {
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag("home_tab_HOME");
        // This returns null while the home tab is not yet added, and also when the tab has no list
        // child.
        return tab == null ? null : tab.getChildFragmentManager().findFragmentByTag("all_composition");
    }

    private static String allCompositions(HomeActivity home) {
        Fragment list = list(home);
        // A missing fragment or view gives an empty string, so the contains checks fail and
        // idleUntil keeps polling.
        return list == null || list.getView() == null ? "" : AppHost.texts(list.getView());
    }
}
