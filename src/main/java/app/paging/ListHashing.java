// Static helpers the compiled code calls under this name (outlined by the compiler).
package app.paging;

import java.util.List;

public final class ListHashing {
    private ListHashing() {
    }

    /** One data-class hashCode step for a list: (hash + list.hashCode()) * multiplier. */
    public static int combine(List<?> list, int hash, int multiplier) {
        return (hash + list.hashCode()) * multiplier;
    }

    /** Same step as combine. */
    public static int addHash(List<?> list, int hash, int multiplier) {
        return combine(list, hash, multiplier);
    }

    /** Same step as combine. */
    public static int hashList(List<?> list, int hash, int multiplier) {
        return combine(list, hash, multiplier);
    }
}
