/*
 * Holds one orientation constant and applies it to the activity through setRequestedOrientation
 * each time run() is called.
 */
package app.composition2;

import com.melvatra.ireading.feature.composition.course.CompositionCourseActivity;

public final class SetOrientationRunnable implements Runnable {
    public final CompositionCourseActivity activity;
    public final int orientation;

    public SetOrientationRunnable(CompositionCourseActivity activity, int orientation) {
        this.activity = activity;
        this.orientation = orientation;
    }

    @Override
    public final void run() {
        this.activity.setRequestedOrientation(this.orientation);
    }


}
