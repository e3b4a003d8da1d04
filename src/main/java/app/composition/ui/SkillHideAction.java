/*
 * A zero-argument callback that takes the skill fragment out of fullscreen mode by calling
 * setFullscreenMode(false), and does nothing else.
 */
package app.composition.ui;

import com.melvatra.ireading.feature.composition.course.finished.CompositionSkillFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SkillHideAction extends Lambda implements Function0 {
    public final CompositionSkillFragment fragment;

    public SkillHideAction(CompositionSkillFragment compositionSkillFragment) {
        super(0);
        this.fragment = compositionSkillFragment;
    }

    @Override
    public final Object invoke() {
        CompositionSkillFragment.Companion companion = CompositionSkillFragment.Companion;
        // Every other view is left as it is. SkillViewsReset makes the same call and also resets
        // the views.
        this.fragment.setFullscreenMode(false);
        return Unit.INSTANCE;
    }
}
