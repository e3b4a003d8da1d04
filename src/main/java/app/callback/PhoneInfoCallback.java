// Pending callback of the carrier phone-number pre-fetch: the widget holder that asked for it and the
// listener told the outcome (code 1022: the carrier has a number for one-key sign-in).
package app.callback;

import app.widget.WidgetHolder;

public final class PhoneInfoCallback {
    public final WidgetHolder owner;
    public final Listener listener;

    public PhoneInfoCallback(WidgetHolder owner, Listener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    public void onResult(int code, String result) {
        listener.onResult(code, result);
    }

    public interface Listener {
        void onResult(int code, String result);
    }
}
