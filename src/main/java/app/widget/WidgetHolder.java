package app.widget;

import android.view.View;
import android.widget.FrameLayout;

public final class WidgetHolder {

    public static final Companion Companion = new Companion();
    /**
     * Null until assigned, since nothing here sets it.
     */
    public FrameLayout container;
    /**
     * The terms row of the one-key login page; hidden once the terms are accepted (ClickHandler).
     * Null until assigned.
     */
    public View termsLayout;

    static {
        // Runs once, when the class is first initialized.
        kotlin.LazyKt.lazy(WidgetFactory.INSTANCE);
    }

    public static final class Companion {
    }
}
