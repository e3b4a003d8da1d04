package androidx.lifecycle;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The pay SDK's request parameters (its HttpParams, under the name R8 gave it): the URL/form
 * values in a, put through m; a null key or value is skipped, as the map takes neither.
 */
public final class g0_2 {
    public final ConcurrentHashMap<String, String> a;

    public g0_2(int capacity) {
        this.a = new ConcurrentHashMap<>(capacity);
    }

    public final void m(String key, String value) {
        if (key != null && value != null) {
            this.a.put(key, value);
        }
    }
}
