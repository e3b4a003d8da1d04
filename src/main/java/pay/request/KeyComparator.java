/*
 * Orders keys with String.compareTo, giving buildSignature a lexicographic key order.
 */
package pay.request;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ((String) o1).compareTo((String) o2);
    }
}
