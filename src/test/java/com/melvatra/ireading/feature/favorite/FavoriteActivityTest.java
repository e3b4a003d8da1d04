/*
 * Checks that the favorites screen lists what was favorited through the API. The test adds two
 * materials as favoriteType 4 for schedule 3, then builds FavoriteActivity directly and waits for
 * exactly two rows. It checks the count line and the order of the row titles. Finally it taps the
 * second row and reads the started intent, which must carry the whole favorites list and that
 * row's position.
 */
package com.melvatra.ireading.feature.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api2.CompositionApi;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.ireading.AppHost;
import com.melvatra.common.bean.composition.CompositionMaterial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** The favorites screen, opened as the mine tab opens it, lists what the user added on the server. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {

    @Test
    public void listsTheFavoritesAddedOnTheServer() throws Exception {
        AppHost.logIn("13900000302");
        CompositionApi api = ApiClient.getInstance().create(CompositionApi.class);
        // The materials are added in this order, mat4 before mat1, and the row order and the extra
        // list below are checked against it.
        for (String id : new String[] {"mat4", "mat1"}) {
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> api.addFavorite(
                    Map.of("scheduleId", "3", "favoriteType", "4", "favoritesObjectId", id), continuation));
        }

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FavoriteActivity.class);
        FavoriteActivity screen = Robolectric.buildActivity(FavoriteActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The wait is for exactly two rows, so an extra or missing favorite keeps it from passing.
        AppHost.idleUntil(() -> list.getChildCount() == 2);

        assertEquals("已收藏2篇习作", ((TextView) screen.findViewById(R.id.countText)).getText().toString());
        // The rows on screen, the latest first; a tap on the second opens it among the favorites.
        String rows = AppHost.texts(list);
        // The full row text is passed as the assertion message, so a failure shows what was on
        // screen.
        assertTrue(rows, rows.contains("金色的秋天") && rows.indexOf("金色的秋天") < rows.indexOf("耐心的同桌"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.getChildAt(1).performClick();
        // Robolectric records the started intent instead of launching it, which lets the extras be
        // read here.
        Intent model = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        List<CompositionMaterial> opened = model.getParcelableArrayListExtra("materialList");
        assertEquals(List.of("mat4", "mat1"), opened.stream().map(m -> m.id).toList());
        assertEquals(1, model.getIntExtra("position", -1));
    }
}
