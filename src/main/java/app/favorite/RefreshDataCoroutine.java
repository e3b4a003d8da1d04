/*
 * Coroutine body that reloads the favorites by clearing the activity's showLoading flag and then
 * calling fetchData. RefreshOnReturnRunnable creates it and starts it on the activity's lifecycle
 * scope. create builds a fresh instance for each start, and invoke runs it straight through
 * invokeSuspend because the body never suspends.
 */
package app.favorite;

import com.melvatra.ireading.feature.favorite.FavoriteActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.melvatra.ireading.feature.favorite.FavoriteActivity$refreshDataWhenReturn$1$1", f = "FavoriteActivity.kt", l = {}, m = "invokeSuspend")
public final class RefreshDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavoriteActivity activity;

    public RefreshDataCoroutine(FavoriteActivity favoriteActivity, Continuation<? super RefreshDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = favoriteActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RefreshDataCoroutine refreshDataCoroutine = new RefreshDataCoroutine(this.activity, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) refreshDataCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshDataCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before the activity is
        // touched.
        ResultKt.throwOnFailure(obj);
        // Cleared before fetchData is called, so the flag is already false while that fetch runs.
        this.activity.showLoading = false;
        this.activity.fetchData();
        return Unit.INSTANCE;
    }
}
