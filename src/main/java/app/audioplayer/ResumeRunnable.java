/*
 * Posted by PausePlaybackAction; when run, it launches ResumePlaySuspend in the fragment's
 * lifecycle scope, which waits for the resumed state before restarting playback if playWhenReady
 * is true.
 */
package app.audioplayer;

import com.melvatra.feature.course.audio.AudioCoursePlayerFragment;

import androidx.lifecycle.LifecycleOwnerKt;

public final class ResumeRunnable implements Runnable {
    public final AudioCoursePlayerFragment fragment;
    public final boolean playWhenReady;

    public ResumeRunnable(final AudioCoursePlayerFragment fragment, final boolean playWhenReady) {
        this.fragment = fragment;
        this.playWhenReady = playWhenReady;
    }

    @Override
    public final void run() {
        LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenResumed(new ResumePlaySuspend(playWhenReady, fragment, null));
    }
}
