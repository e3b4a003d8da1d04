// Holder of a kotlin.collections call: Q(list) removes the list's first element (steps the home popup queue).
package eg;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m {
    private m() {
    }

    public static <T> T Q(List<T> list) {
        return CollectionsKt.removeFirstOrNull(list);
    }
}
