package com.melvatra.feature.material;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.bean.composition.CompositionMaterial;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.kennyc.view.MultiStateView;
import com.melvatra.ireading.AppHost;
import com.melvatra.ireading.feature.home.HomeActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** The material tab of home lists the grade's categories and today's picks; a category opens its materials. */
@RunWith(RobolectricTestRunner.class)
public class MaterialFragmentTest {

    @Test
    public void tabListsCategoriesAndCategoryScreenListsItsMaterials() throws Exception {
        // logIn, unlike login(phone, grade), sets no grade, which is the case the first assertion
        // below relies on.
        AppHost.logIn("13900000303");
        MaterialFragment tab = openTab();
        RecyclerView categories = tab.getBinding().categoryRecyclerView;
        RecyclerView picks = tab.getBinding().recommendRecyclerView;
        // Both lists fill from separate server replies, so the wait covers both: exactly two
        // category rows and at least one pick.
        AppHost.idleUntil(() -> categories.getChildCount() == 2 && picks.getChildCount() > 0);

        // A new user has no grade yet: grade 3's categories and three of its materials.
        assertEquals("景物描写", ((TextView) categories.getChildAt(1).findViewById(R.id.title)).getText().toString());
        assertEquals(3, picks.getChildCount());

        // Moves only the looper's clock a second ahead before the tap; no other thread is run by
        // this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        categories.getChildAt(1).performClick();
        // The category row starts its screen through the application context, so the intent is
        // read from the application's shadow rather than from home's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MaterialContentActivity content = Robolectric.buildActivity(MaterialContentActivity.class, intent).setup().get();
        // The page fragment and its view appear on later looper turns, so both must exist before
        // its list can be looked up.
        AppHost.idleUntil(() -> page(content) != null && page(content).getView() != null);
        RecyclerView materials = page(content).requireView().findViewById(R.id.recyclerview);
        AppHost.idleUntil(() -> materials.getChildCount() > 0);

        // The filter's first option (spring) is applied: only the spring material of the category.
        assertEquals(1, materials.getChildCount());
        assertEquals("春天的小草", ((TextView) materials.getChildAt(0).findViewById(R.id.itemTitle)).getText().toString());
        // A tap on the row opens the material's model composition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // This tap starts its screen from the content activity, so that activity's shadow holds
        // the intent, not the application's.
        materials.getChildAt(0).performClick();
        Intent model = shadowOf(content).getNextStartedActivity();
        // The model screen gets the materials as a parcelable list under "materialList"; the
        // tapped row's material is expected at index 0.
        List<CompositionMaterial> opened = model.getParcelableArrayListExtra("materialList");
        assertEquals("春天的小草", opened.get(0).title);
    }

    @Test
    public void filterPanelOpensOnTheFirstPageAndFiltersIt() throws Exception {
        AppHost.logIn("13900000304");
        MaterialFragment tab = openTab();
        RecyclerView categories = tab.getBinding().categoryRecyclerView;
        AppHost.idleUntil(() -> categories.getChildCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        categories.getChildAt(1).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MaterialContentActivity content = Robolectric.buildActivity(MaterialContentActivity.class, intent).setup().get();
        AppHost.idleUntil(() -> page(content) != null && page(content).getView() != null);
        RecyclerView materials = page(content).requireView().findViewById(R.id.recyclerview);
        AppHost.idleUntil(() -> materials.getChildCount() > 0);

        // The page was never scrolled: the panel starts from each type's first option.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Tapping the category text adds the filter panel as a fragment tagged "category_type";
        // its view exists only after some looper turns.
        content.getBinding().categoryText.performClick();
        AppHost.idleUntil(() -> content.getSupportFragmentManager().findFragmentByTag("category_type") != null
                && content.getSupportFragmentManager().findFragmentByTag("category_type").getView() != null);
        ViewGroup panel = (ViewGroup) content.getSupportFragmentManager().findFragmentByTag("category_type").requireView();
        // The panel's first child is the season group, whose selectContainer holds one TextView
        // per option in display order.
        ViewGroup seasons = panel.getChildAt(0).findViewById(R.id.selectContainer);
        assertEquals("春", ((TextView) seasons.getChildAt(0)).getText().toString());

        // Picking autumn filters the page: only the autumn material of the category.
        seasons.getChildAt(1).performClick();
        // Waiting on both the count and the title means the check passes only once the list has
        // been reloaded with the autumn filter, not while the spring row is still shown.
        AppHost.idleUntil(() -> materials.getChildCount() == 1 && ((TextView) materials.getChildAt(0).findViewById(R.id.itemTitle))
                .getText().toString().equals("金色的秋天"));
    }

    @Test
    public void pullToRefreshStopsWhenTheGradeHasNoPicks() throws Exception {
        // Grade 6 is set on the server, and the tab is expected to settle in the ERROR state for
        // it.
        AppHost.login("13900000305", 6);
        MaterialFragment tab = openTab();
        AppHost.idleUntil(() -> tab.getView() != null && tab.getBinding().stateLayout.getViewState() == MultiStateView.ViewState.ERROR);

        // Counts the server calls made so far, so the wait below only looks at calls caused by the
        // pull.
        int mark = AppHost.server().calls().size();
        SmartRefreshLayout ptr = tab.getBinding().ptrLayout;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Each event's time is t plus its y value, so the drag runs from y 50 to 450 in 10 px
        // steps over 460 ms and pulls the header down 400 px.
        long t = SystemClock.uptimeMillis();
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 60; y <= 450; y += 10) ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 460, MotionEvent.ACTION_UP, 100, 450, 0));
        // Only a /todayRecommend request made after the mark proves that the pull started a
        // refresh.
        AppHost.idleUntil(() -> AppHost.server().calls().stream().skip(mark).anyMatch(c -> c.get("call").getAsString().endsWith("/todayRecommend")));
        AppHost.settle();
        // Two seconds of looper clock let the layout run its timed end of the refresh before the
        // state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // None means the refresh finished rather than staying in a refreshing state after the
        // empty reply.
        assertEquals(RefreshState.None, tab.getBinding().ptrLayout.getState());
    }

    /** Home as the app opens it, then its material tab picked in the bottom bar. */
    private static MaterialFragment openTab() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        BottomNavigationView tabs = home.findViewById(R.id.bottomNavigation);
        // Menu item 2 may be added after setup, so the selection waits for it.
        AppHost.idleUntil(() -> tabs.getMenu().findItem(2) != null);
        tabs.setSelectedItemId(2);
        AppHost.idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("home_tab_MATERIAL") != null);
        return (MaterialFragment) home.getSupportFragmentManager().findFragmentByTag("home_tab_MATERIAL");
    }

    /**
     * Returns null until the page for the current index has been added.
     */
    private static Fragment page(MaterialContentActivity content) {
        return content.getSupportFragmentManager().findFragmentByTag("f" + content.getCurrentIndex());
    }
}
