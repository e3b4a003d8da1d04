/*
 * Declares three accessors returning a list of i_2, a c_2 and a boolean.
 */
package tg;

import java.util.List;

public interface h_2 {
    List<i_2> b();

    c_2 c();

    boolean a();
}
