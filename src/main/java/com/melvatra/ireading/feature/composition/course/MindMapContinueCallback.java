/*
 * Back-press handler for MindMapFragment: getBackPressHandler returns one, and invoking it calls
 * the fragment's onFinish callback rather than onContinue.
 */
package com.melvatra.ireading.feature.composition.course;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MindMapContinueCallback extends Lambda<Unit> implements Function0<Unit> {
    public final MindMapFragment $this_apply;

    public MindMapContinueCallback(MindMapFragment mindMapFragment) {
        super(0);
        this.$this_apply = mindMapFragment;
    }

    @Override
    public final Unit invoke() {
        this.$this_apply.onFinish.invoke();
        return Unit.INSTANCE;
    }
}
