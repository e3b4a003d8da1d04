/*
 * Returns the skill video area to its idle look. It leaves fullscreen, shows the cover and play
 * images, and hides the player container and controller layout.
 */
package app.composition.ui;

import android.view.View;

import com.melvatra.ireading.feature.composition.course.finished.CompositionSkillFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SkillViewsReset extends Lambda implements Function0 {
    public final CompositionSkillFragment fragment;

    public SkillViewsReset(CompositionSkillFragment compositionSkillFragment) {
        super(0);
        this.fragment = compositionSkillFragment;
    }

    @Override
    public final Object invoke() {
        CompositionSkillFragment.Companion companion = CompositionSkillFragment.Companion;
        fragment.setFullscreenMode(false);
        View coverImage = fragment.getBinding().coverImage;
        // Each checkNotNullExpressionValue throws if its binding field is null, which stops the
        // reset partway with the earlier views already changed.
        Intrinsics.checkNotNullExpressionValue(coverImage, "binding.coverImage");
        // 0 is View.VISIBLE. Each change is passed to VdsAgent with the same value, so its
        // tracking records the state actually set.
        coverImage.setVisibility(0);
        VdsAgent.onSetViewVisibility(coverImage, 0);
        View playImage = fragment.getBinding().playImage;
        Intrinsics.checkNotNullExpressionValue(playImage, "binding.playImage");
        playImage.setVisibility(0);
        VdsAgent.onSetViewVisibility(playImage, 0);
        View videoPlayerFragment = fragment.getBinding().videoPlayerFragment;
        Intrinsics.checkNotNullExpressionValue(videoPlayerFragment, "binding.videoPlayerFragment");
        // 8 is View.GONE, so the hidden player and controller take no layout space, unlike
        // INVISIBLE.
        videoPlayerFragment.setVisibility(8);
        VdsAgent.onSetViewVisibility(videoPlayerFragment, 8);
        View controllerLayout = fragment.getBinding().controllerLayout;
        Intrinsics.checkNotNullExpressionValue(controllerLayout, "binding.controllerLayout");
        controllerLayout.setVisibility(8);
        VdsAgent.onSetViewVisibility(controllerLayout, 8);
        return Unit.INSTANCE;
    }
}
