/*
 * Starts RefreshDataCoroutine on the activity's lifecycle scope with launchWhenResumed, so the
 * refresh runs only while the activity is resumed and waits otherwise.
 */
package app.favorite;

import com.melvatra.ireading.feature.favorite.FavoriteActivity;

import app.view.ViewSupport;

public final class RefreshOnReturnRunnable implements Runnable {
    public final FavoriteActivity activity;

    public RefreshOnReturnRunnable(FavoriteActivity favoriteActivity) {
        this.activity = favoriteActivity;
    }

    @Override
    public final void run() {
        ViewSupport.lifecycleScope(activity).launchWhenResumed(new RefreshDataCoroutine(activity, null));
    }
}
