/*
 * Opens a model composition the way the list screens do, and checks its favorite toggle against
 * the API. The test fetches today's recommended materials for schedule 3 and routes to
 * "/app/model_composition" with that list and position 1. It then builds the activity from the
 * captured intent and waits until the activity's materialFavoriteMap has an entry for the shown
 * material. Two favorite taps must first add, then remove, that material, and the test confirms
 * both by reading the favorites page back from the server. Both maps are fields of the activity:
 * materialFavoriteMap is keyed by material, and favoritePositionMap by pager position.
 */
package com.melvatra.ireading.feature.composition.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.api.ApiClient;
import app.api2.CompositionApi;
import app.api2.MaterialApi;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.bean.composition.CompositionMaterial;
import com.melvatra.common.httpclient.HttpResponse;
import com.melvatra.common.httpclient.Page;
import com.melvatra.ireading.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** A material opened on "/app/model_composition" as the list screens open it; its favorite toggle goes to the server. */
@RunWith(RobolectricTestRunner.class)
public class ModelCompositionActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void showsMaterialAndFavoriteToggleAddsAndRemovesItOnServer() throws Exception {
        AppHost.logIn("13900000301");
        MaterialApi materials = ApiClient.getInstance().create(MaterialApi.class);
        HttpResponse<List<CompositionMaterial>> recommended = BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, continuation) -> materials.listTodayRecommend("3", (Continuation) continuation));
        List<CompositionMaterial> list = recommended.data;
        // Index 1 matches the position passed to the router, so the recommended list must hold at
        // least two materials.
        CompositionMaterial shown = list.get(1);

        ARouter.getInstance().build("/app/model_composition").withInt("position", 1).withBoolean("isFavoriteIn", false)
                .withParcelableArrayList("materialList", new ArrayList<>(list)).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The router only records the intent, and Robolectric builds the activity from it.
        ModelCompositionActivity screen = Robolectric.buildActivity(ModelCompositionActivity.class, intent).setup().get();
        // The page's favorite state comes from the server (getSucaiById).
        AppHost.idleUntil(() -> screen.materialFavoriteMap.containsKey(shown));
        assertFalse(screen.materialFavoriteMap.get(shown));
        int page = screen.getBinding().viewPager.getCurrentItem();
        // ViewPager2's FragmentStateAdapter tags its pages "f" plus the item id, which here is the
        // current position.
        TextView title = screen.getSupportFragmentManager().findFragmentByTag("f" + page).requireView().findViewById(R.id.titleText);
        assertEquals(shown.title, title.getText().toString());

        // The clock moves on a second before each tap, so delayed work from the previous step has
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.getBinding().favoriteImage.performClick();
        AppHost.idleUntil(() -> Boolean.TRUE.equals(screen.materialFavoriteMap.get(shown)));
        // After the first tap, the shown material is the user's only favorite.
        assertEquals(List.of(shown.id), favoriteIds());
        assertEquals(Boolean.TRUE, screen.favoritePositionMap.get(1));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.getBinding().favoriteImage.performClick();
        AppHost.idleUntil(() -> Boolean.FALSE.equals(screen.materialFavoriteMap.get(shown)));
        assertTrue(favoriteIds().isEmpty());
    }

    /**
     * Reads the first page, of up to 20 items, of favoriteType 1, and returns the ids in the order
     * the server lists them.
     */
    private static List<String> favoriteIds() throws InterruptedException {
        CompositionApi api = ApiClient.getInstance().create(CompositionApi.class);
        HttpResponse<Page<CompositionMaterial>> reply = BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, continuation) -> api.pageFavorites(Map.of("favoriteType", "1", "pageNo", "1", "pageSize", "20"), continuation));
        List<String> ids = new ArrayList<>();
        for (CompositionMaterial m : reply.data.list) {
            ids.add(m.id);
        }
        return ids;
    }
}
