// Pending callback of the one-key sign-in token request: the listener (held weakly) and its widget holder.
package app.token;

import java.lang.ref.WeakReference;

import app.widget.PlayerCallback;
import app.widget.WidgetHolder;

public final class TokenCallback {
    public final WeakReference<PlayerCallback> callbackRef;
    public final WidgetHolder owner;

    public TokenCallback(PlayerCallback listener, WidgetHolder owner) {
        this.callbackRef = new WeakReference<>(listener);
        this.owner = owner;
    }
}
