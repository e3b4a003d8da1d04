package com.melvatra.ireading.feature.favorite;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api2.CompositionApi;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.ireading.AppHost;
import app.favorite.FavoriteAdapter;
import com.melvatra.common.bean.composition.CompositionMaterial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        for (String id : new String[] {"mat4", "mat1"}) {
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> api.addFavorite(
                    Map.of("scheduleId", "3", "favoriteType", "4", "favoritesObjectId", id), continuation));
        }

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FavoriteActivity.class);
        FavoriteActivity screen = Robolectric.buildActivity(FavoriteActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        AppHost.idleUntil(() -> list.getAdapter().getItemCount() == 2);

        assertEquals("已收藏2篇习作", ((TextView) screen.findViewById(R.id.countText)).getText().toString());
        List<CompositionMaterial> shown = ((FavoriteAdapter) list.getAdapter()).snapshot().getItems();
        assertEquals(List.of("mat4", "mat1"), shown.stream().map(m -> m.id).toList());
    }
}
