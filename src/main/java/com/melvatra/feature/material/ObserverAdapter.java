/*
 * Adapts a Kotlin function to a LiveData Observer: each value delivered to onChanged is passed
 * unchanged to the FavoriteResultRefreshHandler given at construction.
 */
package com.melvatra.feature.material;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import feature.material.FavoriteResultRefreshHandler;

public final class ObserverAdapter implements Observer {
    public final Function1 callback;

    public ObserverAdapter(FavoriteResultRefreshHandler favoriteResultRefreshHandler) {
        this.callback = favoriteResultRefreshHandler;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }
}
