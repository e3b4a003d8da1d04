package app.audioplayer;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.bean.course.Course;
import com.melvatra.feature.course.audio.AudioCoursePlayerFragment;

/**
 * Posted once the player's current course is set: loads that course's cover into the player
 * (CourseCoverLoadJob.kt), with the common placeholder while loading and on failure.
 */
public final class CoverLoadRunnable implements Runnable {
    public final AudioCoursePlayerFragment fragment;
    public final Course course;

    public CoverLoadRunnable(AudioCoursePlayerFragment fragment, Course course) {
        this.fragment = fragment;
        this.course = course;
    }

    @Override
    public void run() {
        if (fragment.getContext() == null) {
            return;
        }
        Drawable fallback = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.common_placeholder);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> CourseCoverLoadJobKt.loadCourseCover(fragment, course, fallback, continuation));
    }
}
