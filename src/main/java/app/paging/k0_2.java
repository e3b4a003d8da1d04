// Static helpers the compiled code calls under this name (outlined by the compiler).
package app.paging;

import java.util.List;

public final class k0_2 {
    private k0_2() {
    }

    /** One data-class hashCode step for a list: (hash + list.hashCode()) * multiplier. */
    public static int c(List<?> list, int hash, int multiplier) {
        return (hash + list.hashCode()) * multiplier;
    }
}
