/*
 * Opens the composition materials the way the detail screen's material button does. Each of the
 * four tabs must fill its list, and a good-text row must start the model composition screen. Two
 * sentence nodes in turn must open the sentence reader through their more button, and back must
 * close it. page finds a pager page inside the material fragment by the tag a FragmentPagerAdapter
 * gives it, and list digs the first RecyclerView out of that page. Every step waits through
 * AppHost.idleUntil, since data arrives after the looper runs.
 */
package com.melvatra.ireading.feature.composition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gaotu.feihua.xiyue.R;
import com.google.android.material.tabs.TabLayout;
import com.melvatra.ireading.AppHost;
import com.melvatra.ireading.feature.composition.model.ModelCompositionActivity;
import com.melvatra.ireading.feature.composition.sentence.SentenceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The composition materials as the composition detail's material button opens them, with the nice-sentence reader. */
@RunWith(RobolectricTestRunner.class)
public class CompositionMaterialActivityTest {

    @Test
    public void fourTabsShowRowsSentenceNodeOpensReaderAndGoodTextOpensModelComposition() throws Exception {
        AppHost.logIn("13900001502");
        Application app = RuntimeEnvironment.getApplication();
        CompositionActivity.CompositionLauncher.start(app, 5, "c1");
        CompositionActivity detail = Robolectric.buildActivity(CompositionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        AppHost.idleUntil(() -> detail.composition != null);
        detail.findViewById(R.id.materialBtn).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        CompositionMaterialActivity screen = Robolectric.buildActivity(CompositionMaterialActivity.class, intent).setup().get();

        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        // Tabs appear only once the material data has arrived, so the wait is for exactly four.
        AppHost.idleUntil(() -> tabs.getTabCount() == 4);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals(List.of("优选好文", "拓展阅读", "精彩佳句", "积累好词"), titles);
        // Selecting each tab creates its page fragment; every page must show at least one row
        // before the test goes on.
        for (int i = 3; i >= 0; i--) {
            tabs.getTabAt(i).select();
            RecyclerView rows = list(page(screen, i));
            AppHost.idleUntil(() -> rows.getChildCount() > 0);
        }

        // 优选好文: a good text opens on /app/model_composition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The second of looper time before this click matches the wait the detail test needs for
        // its debounced buttons.
        list(page(screen, 0)).getChildAt(0).performClick();
        AppHost.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(ModelCompositionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // 精彩佳句: a node's 更多 opens the reader with the node's sentences, for two nodes in turn.
        tabs.getTabAt(2).select();
        RecyclerView nodes = list(page(screen, 2));
        for (int node = 0; node < 2; node++) {
            // at is an effectively final copy of node, so the lambdas below can capture it.
            int at = node;
            AppHost.idleUntil(() -> nodes.getChildCount() > at);
            // A second passes before each click, as for the other debounced buttons.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            View more = nodes.getChildAt(at).findViewById(R.id.moreMaterial);
            // The visibility check is on the more button's parent container, not the button
            // itself.
            assertEquals(View.VISIBLE, ((View) more.getParent()).getVisibility());
            more.performClick();
            AppHost.idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("sentence") != null);
            SentenceFragment reader = (SentenceFragment) screen.getSupportFragmentManager().findFragmentByTag("sentence");
            AppHost.idleUntil(() -> reader.getView() != null && list(reader.getView()).getChildCount() > 0);
            // The reader's node id must come from composition c1's mind map nodes, whose ids start
            // with c1-m.
            assertTrue(reader.getMindMapNodeId().startsWith("c1-m"));
            screen.getOnBackPressedDispatcher().onBackPressed();
            // The reader must be gone before the next pass. Otherwise that pass's
            // findFragmentByTag would return the old reader at once.
            AppHost.idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("sentence") == null);
        }
    }

    /**
     * The material fragment sits in R.id.root, and its pager pages are its children. For position
     * 2 the tag is "android:switcher:" + the pager id + ":2". The wait covers both the fragment
     * and its view, since requireView throws while the view is null.
     */
    private static View page(CompositionMaterialActivity screen, int position) throws InterruptedException {
        Fragment material = screen.getSupportFragmentManager().findFragmentById(R.id.root);
        String tag = "android:switcher:" + R.id.viewPager + ":" + position;
        AppHost.idleUntil(() -> material.getChildFragmentManager().findFragmentByTag(tag) != null
                && material.getChildFragmentManager().findFragmentByTag(tag).getView() != null);
        return material.getChildFragmentManager().findFragmentByTag(tag).requireView();
    }

    /**
     * Depth-first search in child order that returns the first RecyclerView at or under root. It
     * returns null when there is none, and callers then fail on getChildCount.
     */
    private static RecyclerView list(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
