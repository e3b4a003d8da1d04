// Map helper of the composition click handlers: the analytics properties map of one or more pairs.
package delegate;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class BindingDelegates {
    private BindingDelegates() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
