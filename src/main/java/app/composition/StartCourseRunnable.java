/*
 * Runnable that, when run, schedules the activity to fetch its composition detail once the
 * activity has started.
 */
package app.composition;

import com.melvatra.ireading.feature.composition.CompositionActivity;

public final class StartCourseRunnable implements Runnable {
    public final CompositionActivity activity;

    public StartCourseRunnable(CompositionActivity compositionActivity) {
        this.activity = compositionActivity;
    }

    @Override
    public final void run() {
        // launchWhenStarted holds the work until the lifecycle is at least STARTED.
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity).launchWhenStarted(new StartCourseSuspendLambda(activity, null));
    }
}
