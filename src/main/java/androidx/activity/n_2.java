// Static helpers the compiled code calls under this name (outlined by the compiler).
package androidx.activity;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class n_2 {
    private n_2() {
    }

    /** liveData { block }: runs the block while the LiveData is observed, with the default 5 s timeout. */
    public static <T> LiveData<T> G(Function2<? super LiveDataScope<T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, block);
    }
}
