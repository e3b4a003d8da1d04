/*
 * Adapts a view action to a one-argument callback that takes an Animator: the animator is only
 * null-checked, and then the stored action runs on the stored view, so DebouncedClickListener can
 * defer its click action to an animator listener.
 */
package app.ui;

import android.animation.Animator;
import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickAnimationEndAction extends Lambda implements Function1 {
    public final Function1<View, Unit> action;
    public final View view;

    public ClickAnimationEndAction(Function1<? super View, Unit> action, View view) {
        super(1);
        this.action = (Function1<View, Unit>) action;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Animator) obj, "it");
        this.action.invoke(this.view);
        return Unit.INSTANCE;
    }
}
