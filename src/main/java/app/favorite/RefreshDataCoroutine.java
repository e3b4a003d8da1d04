package app.favorite;

import com.melvatra.ireading.feature.favorite.FavoriteActivity;

import kotlin.Unit;

import gg.d_2;

import util.ContentUtils;

import ig.e_2;
import ig.i_2;

import kotlin.jvm.functions.Function2;

import eventloop.b0_2;

@e_2(c = "com.melvatra.ireading.feature.favorite.FavoriteActivity$refreshDataWhenReturn$1$1", f = "FavoriteActivity.kt", l = {}, m = "invokeSuspend")
public final class RefreshDataCoroutine extends i_2 implements Function2 {
    public final FavoriteActivity activity;

    public RefreshDataCoroutine(FavoriteActivity favoriteActivity, d_2<? super RefreshDataCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.activity = favoriteActivity;
    }

    @Override
    public final d_2<u_2> d(Object obj, d_2<?> continuation) {
        // Each call returns a new instance bound to the same activity.
        RefreshDataCoroutine refreshDataCoroutine = new RefreshDataCoroutine(this.activity, (d_2) continuation);
        return (d_2<u_2>) (d_2) refreshDataCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshDataCoroutine) (Object) d((b0_2) obj, (d_2) obj2)).r(Unit.INSTANCE);
    }

    // Completes without suspending: it only updates the activity and calls fetchData.
    @Override
    public final Object r(Object obj) {
        ContentUtils.throwOnFailure(obj);
        // showLoading is cleared before fetchData runs, so this refresh sees it as false.
        this.activity.showLoading = false;
        this.activity.fetchData();
        return Unit.INSTANCE;
    }
}
