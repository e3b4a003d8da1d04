/*
 * Wraps the stored-speed restore as a two-argument coroutine body. invoke ignores the scope and
 * hands the fragment and the continuation it was given to
 * AudioPlayerConnectedJobKt.onAudioPlayerConnected, returning that call's result.
 */
package app.audioplayer;

import com.melvatra.feature.course.audio.AudioCoursePlayerFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body launched once the playlist is queued: restores the stored playback speed
 * (AudioPlayerConnectedJob.kt).
 */
public final class PlayerConnectedJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AudioCoursePlayerFragment fragment;

    /**
     * The completion continuation is not stored; each run depends only on the continuation passed
     * to invoke.
     */
    public PlayerConnectedJob(AudioCoursePlayerFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return AudioPlayerConnectedJobKt.onAudioPlayerConnected(fragment, continuation);
    }
}
