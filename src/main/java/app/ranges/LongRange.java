/*
 * Closed long range with step 1. It offers an inclusive contains, equality that treats every empty
 * range (start above end) as equal, and a hash that agrees with that equality.
 */
package app.ranges;

public final class LongRange extends LongProgression implements ClosedRange {
  static {
    new LongRange(1L, 0L);
  }

  @Override
  public final Comparable getStart() {
    return start;
  }

  @Override
  public final Comparable getEndInclusive() {
    return endInclusive;
  }

  public final boolean isEmpty() {
    return start > endInclusive;
  }

  public final boolean contains(long value) {
    return start <= value && value <= endInclusive;
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof LongRange) {
      if (!this.isEmpty() || !((LongRange)other).isEmpty()) {
        return start == ((LongRange)other).start && endInclusive == ((LongRange)other).endInclusive;
      }

      return true;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Each bound folds its high 32 bits into its low bits before the two are combined; for 2..5
    // this gives 31*2+5 = 67, and any empty range gives -1.
    return this.isEmpty() ? -1 : (int)(31L * (start ^ start >>> 32) + (endInclusive ^ endInclusive >>> 32));
  }

  @Override
  public final String toString() {
    return start + ".." + endInclusive;
  }

  public LongRange(long start, long endInclusive) {
    super(start, endInclusive);
  }
}
