// Pending callback of the carrier auth dialog: the widget holder whose dialog container it shows.
package app.callback;

import app.widget.WidgetHolder;

public final class ActionCallback {
    public final WidgetHolder owner;

    public ActionCallback(WidgetHolder owner) {
        this.owner = owner;
    }
}
