/*
 * Builds a new FavoritePagingSource on each invoke, from the view model's API service and the
 * given click callback, which suits use as a paging source factory.
 */
package app.composition;

import app.favorite.FavoritePagingSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FavoriteListProviderFactory extends Lambda<FavoritePagingSource> implements Function0<FavoritePagingSource> {
    public final CompositionViewModel scope;
    public final Function1<Integer, Unit> onItemClick;

    public FavoriteListProviderFactory(CompositionViewModel compositionViewModel, Function1<Integer, Unit> function1) {
        super(0);
        this.scope = compositionViewModel;
        this.onItemClick = function1;
    }

    @Override
    public final FavoritePagingSource invoke() {
        // A fresh source is created on each call because a Paging PagingSource cannot be reused
        // after it has been invalidated.
        return new FavoritePagingSource(this.scope.getApiService(), this.onItemClick);
    }
}
