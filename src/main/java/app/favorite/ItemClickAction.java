/*
 * Handles a click on one favorite row: it copies the adapter's current paging snapshot, drops null
 * placeholders, and calls the adapter's onItemClick with the captured row position and that list.
 * The position is fixed when the row is bound, but the list is rebuilt on each click, so it holds
 * the items loaded at click time.
 */
package app.favorite;

import android.view.View;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda implements Function1 {
    public final FavoriteAdapter adapter;
    public final int position;

    public ItemClickAction(FavoriteAdapter favoriteAdapter, int i) {
        super(1);
        this.adapter = favoriteAdapter;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        FavoriteAdapter favoriteAdapter = adapter;
        Function2 onItemClick = favoriteAdapter.onItemClick;
        Integer index = Integer.valueOf(position);
        Iterable items = CollectionsKt.toList(favoriteAdapter.snapshot());
        // Pass only the loaded, non-null items to the click callback
        ArrayList arrayList = new ArrayList();
        for (Object next : items) {
            if (next != null) {
                arrayList.add(next);
            }
        }
        onItemClick.invoke(index, arrayList);
        return Unit.INSTANCE;
    }
}
