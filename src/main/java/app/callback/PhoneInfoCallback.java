// Pending callback of the carrier phone-number pre-fetch: the widget holder that asked for it.
package app.callback;

import app.widget.WidgetHolder;

public final class PhoneInfoCallback {
    public final WidgetHolder owner;

    public PhoneInfoCallback(WidgetHolder owner) {
        this.owner = owner;
    }
}
