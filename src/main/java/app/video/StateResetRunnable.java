/*
 * Runnable that shows tip 1 on the VideoPlayerFragment when run, for posting wherever a Runnable
 * is needed.
 */
package app.video;

import com.melvatra.ireading.core.video.VideoPlayerFragment;

public final class StateResetRunnable implements Runnable {
    public final VideoPlayerFragment fragment;

    public StateResetRunnable(VideoPlayerFragment videoPlayerFragment) {
        this.fragment = videoPlayerFragment;
    }

    @Override
    public final void run() {
        this.fragment.showTip(1);
    }
}
