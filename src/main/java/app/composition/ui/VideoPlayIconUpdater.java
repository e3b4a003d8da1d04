/*
 * Swaps the skill fragment's play/pause image according to a boolean: true shows the pause
 * drawable and false the play drawable.
 */
package app.composition.ui;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.ireading.feature.composition.course.finished.CompositionSkillFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VideoPlayIconUpdater extends Lambda implements Function1 {
    public final CompositionSkillFragment fragment;

    public VideoPlayIconUpdater(CompositionSkillFragment compositionSkillFragment) {
        super(1);
        this.fragment = compositionSkillFragment;
    }

    @Override
    public final Object invoke(Object bool) {
        // The value is unboxed with booleanValue, so a null argument throws NullPointerException
        // before the icon changes.
        boolean booleanValue = ((Boolean) bool).booleanValue();
        CompositionSkillFragment compositionSkillFragment = this.fragment;
        CompositionSkillFragment.Companion companion = CompositionSkillFragment.Companion;
        // Only the image resource changes; visibility is untouched.
        compositionSkillFragment.getBinding().playPauseImage.setImageResource(booleanValue ? R.drawable.finished_composition_video_pause : R.drawable.finished_composition_video_play);
        return Unit.INSTANCE;
    }
}
