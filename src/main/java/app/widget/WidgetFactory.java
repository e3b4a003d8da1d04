/*
 * Singleton zero-argument function that returns a new WidgetHolder on each call; WidgetHolder's
 * static initializer passes it to a Kotlin lazy delegate.
 */
package app.widget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Creates a new {@link WidgetHolder}. */
public final class WidgetFactory extends Lambda<WidgetHolder> implements Function0<WidgetHolder> {
    public static final WidgetFactory INSTANCE = new WidgetFactory();

    public WidgetFactory() {
        super(0);
    }

    @Override
    public final WidgetHolder invoke() {
        return new WidgetHolder();
    }
}
