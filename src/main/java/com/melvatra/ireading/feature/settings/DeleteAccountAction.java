package com.melvatra.ireading.feature.settings;

import app.settings.RemoveAccountActionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Holds RemoveAccountFragment and passes it, and a value taken from it, to removeAccountAction
 * to a coroutine launched in its lifecycle scope. The action itself returns Unit at once.
 */
public final class DeleteAccountAction extends Lambda<Unit> implements Function0<Unit> {
    public final RemoveAccountFragment fragment;

    public DeleteAccountAction(RemoveAccountFragment removeAccountFragment) {
        super(0);
        this.fragment = removeAccountFragment;
    }

    @Override
    public final Unit invoke() {
        RemoveAccountFragment removeAccountFragment = this.fragment;
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(removeAccountFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> RemoveAccountActionKt.removeAccountAction(removeAccountFragment, continuation));
        return Unit.INSTANCE;
    }
}
