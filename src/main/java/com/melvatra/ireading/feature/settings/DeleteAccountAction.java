package com.melvatra.ireading.feature.settings;

import app.settings.RemoveAccountAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Holds RemoveAccountFragment and passes it, and a value taken from it, with RemoveAccountAction
 * to hc.a_2.c0. The action itself returns Unit at once.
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
        hc.a_2.c0(n3.b_2.B(removeAccountFragment), null, 0, new RemoveAccountAction(removeAccountFragment, null), 3);
        return Unit.INSTANCE;
    }
}
