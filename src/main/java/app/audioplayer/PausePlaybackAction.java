/*
 * Pauses the fragment's player, then posts ResumeRunnable to the main handler with a one-second
 * delay; that restarts playback once the fragment is resumed, but only if audio was playing before
 * the pause. Returns that runnable.
 */
package app.audioplayer;

import android.os.Handler;

import com.melvatra.feature.course.audio.AudioCoursePlayerFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.google.android.exoplayer2.Player;

public final class PausePlaybackAction extends Lambda<Object> implements Function0<Object> {
    public final AudioCoursePlayerFragment fragment;

    public PausePlaybackAction(AudioCoursePlayerFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Read before pausing so it records the state from before this action.
        final boolean playWhenReady = fragment.player.isPlaying();
        final Player pause = fragment.player.player;
        if (pause != null) {
            pause.pause();
        }
        Handler handler = fragment.getMainHandler();
        ResumeRunnable resumeRunnable = new ResumeRunnable(fragment, playWhenReady);
        handler.postDelayed(resumeRunnable, 1000L);
        return resumeRunnable;
    }
}
