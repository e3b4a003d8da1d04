/*
 * Both branches only pass the view to VdsAgent.lambdaOnClick, so a click triggers no further
 * action; kind 0 and every other value differ only in which screen's class they touch.
 */
package app.ui.listeners;

import android.view.View;

import com.melvatra.common.widget.dialog.ExitTipFragment;
import com.melvatra.feature.course.audio.AudioSpeedFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.reflect.KProperty;

// Click listener that only reports the click; kind selects the owning screen.
public final class TipClickListener implements View.OnClickListener {
    public final int kind;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ExitTipFragment.Companion companion = ExitTipFragment.Companion;
            VdsAgent.lambdaOnClick(view);
        } else {
            Class<?> properties = AudioSpeedFragment.class;
            VdsAgent.lambdaOnClick(view);
        }
    }

    /**
     * Any int is accepted, and only 0 selects a different branch from the rest.
     */
    public TipClickListener(int kind) {
        this.kind = kind;
    }
}
