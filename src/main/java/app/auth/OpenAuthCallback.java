// Pending callback of the carrier auth page: the listener (held weakly) and the widget holder it belongs to.
package app.auth;

import java.lang.ref.WeakReference;

import app.widget.PlayerCallback;
import app.widget.WidgetHolder;

public final class OpenAuthCallback {
    public final WeakReference<PlayerCallback> callbackRef;
    public final WidgetHolder owner;

    public OpenAuthCallback(PlayerCallback listener, WidgetHolder owner) {
        this.callbackRef = new WeakReference<>(listener);
        this.owner = owner;
    }
}
