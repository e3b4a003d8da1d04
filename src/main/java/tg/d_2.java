/*
 * Joins a_2<R> and dg.c_2<R> into one type and declares no members of its own.
 */
package tg;

public interface d_2<R> extends a_2<R>, dg.c_2<R> {
}
