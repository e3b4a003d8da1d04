/*
 * Row click handler built by PlaylistAdapter for one bound position; it forwards that position and
 * the adapter's course list to onItemClick.
 */
package app.audioplayer;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaylistItemClick extends Lambda<Unit> implements Function1<View, Unit> {

    public final PlaylistAdapter adapter;

    public final int _position;

    public PlaylistItemClick(PlaylistAdapter adapter, int _position) {
        super(1);
        this.adapter = adapter;
        this._position = _position;
    }

    @Override
    public Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The list is read at click time, not at bind time.
        adapter.onItemClick.invoke(this._position, adapter.courses);
        return Unit.INSTANCE;
    }
}
