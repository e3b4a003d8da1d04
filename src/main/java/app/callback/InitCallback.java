// Pending callback of the carrier SDK init: the widget holder that asked for it.
package app.callback;

import app.widget.WidgetHolder;

public final class InitCallback {
    public final WidgetHolder owner;

    public InitCallback(WidgetHolder owner) {
        this.owner = owner;
    }
}
