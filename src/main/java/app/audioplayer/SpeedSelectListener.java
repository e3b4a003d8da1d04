package app.audioplayer;

import com.melvatra.feature.course.audio.AudioCoursePlayerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the speed chosen in the speed sheet: the player takes it at once, it is stored for the
 * next connect (SaveSpeedPreferenceJob.kt), and onFinished hears that the sheet is gone.
 */
public final class SpeedSelectListener implements Function1<PlaybackSpeed, Unit> {
    public final AudioCoursePlayerFragment fragment;

    public SpeedSelectListener(AudioCoursePlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(PlaybackSpeed speed) {
        AudioCoursePlayerFragment.applySpeed(fragment, speed);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SaveSpeedPreferenceJobKt.saveSpeedPreference(fragment, speed, continuation));
        fragment.onFinished.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
