/*
 * Makes the dialog's container view visible when the manager holds a dialog callback and the
 * update is type 3 with state 0; any other type and state pair changes no view.
 */
package login.internal;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;

import app.callback.ActionCallback;
import app.state.SdkState;
import app.widget.WidgetHolder;

public final class AuthPageUpdater {
    public final ShanYanManager manager;

    public final void updateViewVisibility(int type, int state) {
        ActionCallback callback = this.manager.dialogCallback;
        if (callback != null) {
            WidgetHolder widgetHolder = (WidgetHolder) callback.owner;
            WidgetHolder.Companion companion = WidgetHolder.Companion;
            // Visibility 0 is View.VISIBLE, and VdsAgent is told of the same change so its view
            // tracking stays in step.
            if (type == 3 && state == 0) {
                View view = widgetHolder.container;
                if (view != null) {
                    view.setVisibility(0);
                    VdsAgent.onSetViewVisibility(view, 0);
                }
            }
        }
        int level = SdkState.logLevel;
    }

    public AuthPageUpdater(ShanYanManager manager) {
        this.manager = manager;
    }
}
