/*
 * A no-argument callback that resets the course screen's player: it hands a MindMapVisibilityEvent
 * with false to qk.c_2.b().e, calls R() on the activity's w() result, and then may restart
 * playback on the captured fragment.
 */
package app.composition2;

import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.feature.composition.course.CompositionCourseActivity;
import app.mindmap.event.MindMapVisibilityEvent;
import dg.Unit;
import ng.Function0;
import og.Lambda;

public final class PlayerResetAction extends Lambda implements Function0<Unit> {
    public final CompositionCourseActivity activity;
    public final boolean $shouldRelease;
    public final VideoPlayerFragment $this_reset;

    public PlayerResetAction(CompositionCourseActivity compositionCourseActivity, boolean shouldRelease, VideoPlayerFragment videoPlayerFragment) {
        super(0);
        this.activity = compositionCourseActivity;
        this.$shouldRelease = shouldRelease;
        this.$this_reset = videoPlayerFragment;
    }

    @Override
    public final Unit invoke() {
        qk.c_2.b().e(new MindMapVisibilityEvent(false));
        this.activity.w().R();
        // Playback restarts only when $shouldRelease is true and a fragment was captured, so a
        // null fragment is skipped rather than dereferenced.
        if (this.$shouldRelease && this.$this_reset != null) {
            this.$this_reset.startPlayback();
        }
        return Unit.INSTANCE;
    }
}
