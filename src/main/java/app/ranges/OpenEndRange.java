/*
 * Adds emptiness and boundedness checks to a range's start and end.
 */
package app.ranges;

public interface OpenEndRange<T extends Comparable<? super T>> extends ClosedRange<T> {
  boolean isEmpty();

  boolean isBounded();
}
