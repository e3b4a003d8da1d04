/*
 * Callback that HandleBackPress creates with the player fragment and whether it was playing.
 * invoke calls startPlayback only when shouldResume is true and a fragment was given. A video that
 * was already paused stays paused, and a null fragment is ignored.
 */
package app.video2;

import com.melvatra.ireading.core.video.VideoPlayerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResumePlayback extends Lambda<Unit> implements Function0<Unit> {
    public final boolean shouldResume;
    public final VideoPlayerFragment fragment;

    public ResumePlayback(VideoPlayerFragment videoPlayerFragment, boolean shouldResume) {
        super(0);
        this.shouldResume = shouldResume;
        this.fragment = videoPlayerFragment;
    }

    @Override
    public final Unit invoke() {
        if (shouldResume) {
            VideoPlayerFragment videoPlayerFragment = this.fragment;
            if (videoPlayerFragment != null) {
                videoPlayerFragment.startPlayback();
            }
        }
        return Unit.INSTANCE;
    }
}
