/*
 * Tells the guide fragment that there is no video player, by sending null through the same
 * onPlayerCreated callback that VideoPlayerHandler uses to hand over a real player.
 */
package app.composition.guide;

import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment;

public final class ClearVideoAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CompositionGuideFragment fragment;

    @Override
    public final Object invoke() {
        // A null player here is how a listener of onPlayerCreated can tell that the current player
        // is gone and not that a new one arrived.
        this.fragment.onPlayerCreated.invoke(null);
        return kotlin.Unit.INSTANCE;
    }

    public ClearVideoAction(CompositionGuideFragment compositionGuideFragment) {
        super(0);
        this.fragment = compositionGuideFragment;
    }
}
