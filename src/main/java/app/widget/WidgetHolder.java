package app.widget;

import android.widget.FrameLayout;

public final class WidgetHolder {

    public static final Companion Companion = new Companion();
    /**
     * Null until assigned, since nothing here sets it.
     */
    public FrameLayout container;

    static {
        // Runs once, when the class is first initialized.
        kotlin.LazyKt.lazy(WidgetFactory.INSTANCE);
    }

    public static final class Companion {
    }
}
