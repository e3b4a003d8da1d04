/*
 * Pops the back stack of the held record fragment's parent fragment manager.
 * CompositionRecordFragment uses it both as its back-press handler and after a record is picked.
 */
package com.melvatra.ireading.feature.composition.course.finished;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class PopBackStackAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final CompositionRecordFragment fragment;

    @Override
    public final Object invoke() {
        this.fragment.getParentFragmentManager().popBackStack();
        return Unit.INSTANCE;
    }

    public PopBackStackAction(CompositionRecordFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
