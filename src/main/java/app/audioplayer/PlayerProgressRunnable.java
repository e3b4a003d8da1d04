/*
 * Refreshes the audio player UI about once a second. Each run updates the fragment, then reposts
 * itself on the fragment's main handler with a 1000 ms delay, so the loop keeps going until it is
 * removed from that handler.
 */
package app.audioplayer;

import com.melvatra.feature.course.audio.AudioCoursePlayerFragment;

public final class PlayerProgressRunnable implements Runnable {
    public final AudioCoursePlayerFragment fragment;

    public PlayerProgressRunnable(AudioCoursePlayerFragment audioCoursePlayerFragment) {
        this.fragment = audioCoursePlayerFragment;
    }

    @Override
    public final void run() {
        AudioCoursePlayerFragment.updateUi(this.fragment);
        this.fragment.getMainHandler().postDelayed(this, 1000L);
    }
}
