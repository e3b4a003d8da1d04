/*
 * Joins g_2<V> and ng.l_2; k() returns the nested type, which pairs raw d_2 with l_2.
 */
package tg;

import ng.l_2;

public interface f_2<T, V> extends g_2<V>, l_2<T, V> {

    interface a_2<T, V> extends d_2, l_2<T, V> {
    }

    a_2<T, V> k();
}
