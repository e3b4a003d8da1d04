/*
 * Touch listener over the template text that tells a tap from a horizontal drag. It saves the x of
 * the down event, flags a drag once a move goes more than 10 pixels sideways, and closes the
 * material list on an up that was not flagged. The host's isRefreshing and scrollOffset fields
 * serve as that flag and that starting x.
 */
package app.composition.ui;

import android.view.MotionEvent;
import android.view.View;

import com.melvatra.ireading.feature.composition.course.finished.CompositionTemplateExampleFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TemplateTouchListener implements View.OnTouchListener {
    public final CompositionTemplateExampleFragment fragment;

    public TemplateTouchListener(CompositionTemplateExampleFragment compositionTemplateExampleFragment) {
        this.fragment = compositionTemplateExampleFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CompositionTemplateExampleFragment compositionTemplateExampleFragment = this.fragment;
        KProperty<Object>[] delegatedProperties = CompositionTemplateExampleFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(compositionTemplateExampleFragment, "this$0");
        int action = motionEvent.getAction();
        // A tap without horizontal movement dismisses the material list
        if (action == 0) {
            compositionTemplateExampleFragment.isRefreshing = false;
            compositionTemplateExampleFragment.scrollOffset = motionEvent.getX();
        } else if (action != 1) {
            // Example: down at x 100 and up after moving to 108 dismisses the list; reaching 115
            // sets the flag, and the up then does nothing. Vertical movement never sets the flag,
            // and other actions such as cancel change nothing.
            if (action == 2 && ((double) Math.abs(motionEvent.getX() - compositionTemplateExampleFragment.scrollOffset)) > 10.0d) {
                compositionTemplateExampleFragment.isRefreshing = true;
            }
        } else if (!compositionTemplateExampleFragment.isRefreshing) {
            compositionTemplateExampleFragment.dismissMaterialList();
        }
        // Returning false leaves the event unconsumed for the view's own handling.
        return false;
    }
}
