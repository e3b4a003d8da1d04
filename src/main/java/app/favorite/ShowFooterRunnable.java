/*
 * Turns on the adapter's no-more-data footer and asks the RecyclerView to rebind the last row,
 * which is the only row onBindViewHolder shows it on.
 */
package app.favorite;

import com.melvatra.ireading.feature.favorite.FavoriteActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShowFooterRunnable implements Runnable {
    public final FavoriteActivity activity;

    public ShowFooterRunnable(FavoriteActivity favoriteActivity) {
        this.activity = favoriteActivity;
    }

    @Override
    public final void run() {
        FavoriteAdapter favoriteAdapter = activity.adapter;
        if (favoriteAdapter != null) {
            favoriteAdapter.showNoMoreData = true;
            favoriteAdapter.notifyItemChanged(favoriteAdapter.getItemCount() - 1);
        } else {
            // The activity's adapter must be set before this runs; otherwise an
            // uninitialized-property exception naming adapter is thrown.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
