/*
 * Closes a MaterialListFragment in two steps. It calls the fragment's onDismiss callback at once,
 * then slides the root down and runs MaterialListDismissAction through DismissRunnable when the
 * 300 ms slide ends.
 */
package com.melvatra.ireading.feature.composition.course.finished;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.audioplayer.DismissRunnable;

import kotlin.jvm.functions.Function0;

public final class MaterialListFragment$HideAnimationAction extends Lambda<Unit> implements Function0<Unit> {
    public final MaterialListFragment fragment;

    public MaterialListFragment$HideAnimationAction(MaterialListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        this.fragment.onDismiss.invoke();

        // Slides the list down by its own height, then dismisses it
        MaterialListDismissAction action = new MaterialListDismissAction(this.fragment);
        // Example: a root 800 px high moves down by 800 px, just out of its own bounds.
        float f = (float) this.fragment.getBinding().root.getHeight();
        this.fragment.getBinding().root.animate().translationY(f).setDuration(300L).withEndAction(new DismissRunnable(1, action)).start();

       return Unit.INSTANCE;
    }
}
