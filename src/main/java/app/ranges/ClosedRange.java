/*
 * Declares a range by its start and its inclusive end.
 */
package app.ranges;

public interface ClosedRange<T extends Comparable<? super T>> {
  T getStart();

  T getEndInclusive();
}
