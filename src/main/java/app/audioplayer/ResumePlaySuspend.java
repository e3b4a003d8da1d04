/*
 * Coroutine body that restarts the fragment's player when resumeWhenBack is true and does nothing
 * otherwise. ResumeRunnable launches it with launchWhenResumed, so it runs only once the
 * fragment's lifecycle reaches the resumed state; it has no suspension points, so it finishes in
 * one step.
 */
package app.audioplayer;

import com.melvatra.feature.course.audio.AudioCoursePlayerFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.google.android.exoplayer2.Player;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.melvatra.feature.course.audio.AudioCoursePlayerFragment$initActionUI$resumePlayWhenBack$1$1$1", f = "AudioCoursePlayerFragment.kt", l = {}, m = "invokeSuspend")
public final class ResumePlaySuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final boolean resumeWhenBack;
    public final AudioCoursePlayerFragment fragment;

    public ResumePlaySuspend(boolean resumeWhenBack, AudioCoursePlayerFragment fragment, Continuation<? super ResumePlaySuspend> $completion) {
        super(2, (Continuation) $completion);
        this.resumeWhenBack = resumeWhenBack;
        this.fragment = fragment;
    }

    // Builds a fresh instance per launch carrying the same flag and fragment.
    @Override
    public final Continuation<Unit> create(Object _completion, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new ResumePlaySuspend(this.resumeWhenBack, fragment, (Continuation) $completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        // Entry point used by the coroutine machinery: a new instance is created and run with Unit
        // as its input.
        return ((ResumePlaySuspend) (Continuation) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure($result);
        if (this.resumeWhenBack) {
            Player player = fragment.player.player;
            // With no player, nothing is resumed.
            if (player != null) {
                player.play();
                Unit unit = Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
