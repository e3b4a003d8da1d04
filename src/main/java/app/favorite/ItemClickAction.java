package app.favorite;

import android.view.View;

import dg.u_2;

import eg.o_2;

import java.util.ArrayList;

import ng.l_2;
import ng.p_2;

import og.i_2;
import og.j_2;

/**
 * Click handler for one row. The position is the one captured when the row was bound.
 */
public final class ItemClickAction extends j_2 implements l_2 {
    public final FavoriteAdapter adapter;
    public final int position;

    public ItemClickAction(FavoriteAdapter favoriteAdapter, int i) {
        super(1);
        this.adapter = favoriteAdapter;
        this.position = i;
    }

    @Override
    public final Object b(Object obj) {
        i_2.f((View) obj, "it");
        FavoriteAdapter favoriteAdapter = adapter;
        p_2 onItemClick = favoriteAdapter.onItemClick;
        Integer index = Integer.valueOf(position);
        // The list is built on each click, so it reflects the adapter's items at click time.
        Iterable items = o_2.a0(favoriteAdapter.snapshot());
        // Pass only the loaded, non-null items to the click callback
        ArrayList arrayList = new ArrayList();
        for (Object next : items) {
            if (next != null) {
                arrayList.add(next);
            }
        }
        onItemClick.o(index, arrayList);
        return u_2.a;
    }
}
