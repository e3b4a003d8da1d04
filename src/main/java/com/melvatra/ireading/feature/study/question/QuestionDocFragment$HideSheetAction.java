/*
 * Its invoke is the fragment's closeAction and also runs when the bottom sheet reports state 4.
 * The dismissal is wrapped in an IndexedRunnable and set as the animation's end action, so it runs
 * only after the 300 ms slide has finished.
 */
package com.melvatra.ireading.feature.study.question;

import ac.FragmentDocAnalysisBinding;

import android.view.ViewPropertyAnimator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import xa.IndexedRunnable;

// Slides the view down by its own height, then runs the dismiss action
public final class QuestionDocFragment$HideSheetAction extends Lambda implements Function0 {

    public final QuestionDocFragment owner;

    @Override
    public final Object invoke() {
        DocDismissAction dismissAction = new DocDismissAction(this.owner);
        FragmentDocAnalysisBinding binding = this.owner.getBinding();
        // The height is read when invoke runs; a root not yet laid out has height 0 and would not
        // move before the dismissal.
        float targetTranslationY = (float) binding.root.getHeight();
        ViewPropertyAnimator animation = this.owner.getBinding().root.animate().translationY(targetTranslationY).setDuration(300L).withEndAction(new IndexedRunnable(3, dismissAction));
        animation.start();
        return Unit.INSTANCE;
    }

    public QuestionDocFragment$HideSheetAction(QuestionDocFragment owner) {
        super(0);
        this.owner = owner;
    }
}
