/*
 * Runnable wrapper around the fragment's hideTipLayout, for posting to a handler.
 */
package app.video;

import com.melvatra.ireading.core.video.VideoPlayerFragment;

public final class ProgressRunnable implements Runnable {
    public final VideoPlayerFragment fragment;

    public ProgressRunnable(VideoPlayerFragment videoPlayerFragment) {
        this.fragment = videoPlayerFragment;
    }

    @Override
    public final void run() {
        this.fragment.hideTipLayout();
    }
}
