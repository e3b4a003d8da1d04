package app.ui;

import android.animation.Animator;
import android.view.View;

import dg.Unit;

import ng.Function1;

import og.Intrinsics;
import og.Lambda;

/**
 * Called from the animator end listener. It ignores the animator and passes the stored view to
 * action.
 */
public final class ClickAnimationEndAction extends Lambda implements Function1 {
    public final Function1<View, Unit> action;
    public final View view;

    public ClickAnimationEndAction(Function1<? super View, Unit> action, View view) {
        super(1);
        this.action = (Function1<View, Unit>) action;
        this.view = view;
    }

    @Override
    public final Object b(Object obj) {
        Intrinsics.f((Animator) obj, "it");
        this.action.b(this.view);
        return Unit.a;
    }
}
