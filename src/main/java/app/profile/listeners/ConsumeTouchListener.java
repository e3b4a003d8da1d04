package app.profile.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.melvatra.ireading.feature.home.mine.profile.ReNicknameFragment;

/** Swallows every touch so it does not reach the views underneath. */
public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        kotlin.reflect.KProperty<Object>[] delegatedProperties = ReNicknameFragment.bindingProperties;
        // Returning true handles every event, including the down event, so no view underneath ever
        // sees the gesture.
        return true;
    }
}
