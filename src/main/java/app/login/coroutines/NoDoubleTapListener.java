/*
 * Gesture listener that reports every double tap as handled and does nothing else, so the detector
 * consumes double taps.
 */
package app.login.coroutines;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class NoDoubleTapListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        return true;
    }
}
