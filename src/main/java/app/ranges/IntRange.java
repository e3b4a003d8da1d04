/*
 * Closed int range with step 1, built on IntProgression. Every empty range (start above end)
 * counts as equal and hashes to -1, and toString prints start..end, for example 1..3.
 */
package app.ranges;

public final class IntRange extends IntProgression implements ClosedRange {
  public static final IntRange EMPTY = new IntRange(1, 0);

  @Override
  public final Comparable getStart() {
    return start;
  }

  @Override
  public final Comparable getEndInclusive() {
    return endInclusive;
  }

  @Override
  public final boolean isEmpty() {
    return start > endInclusive;
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof IntRange) {
      // Two empty ranges match whatever their bounds, so 5..3 equals 2..1.
      if (!this.isEmpty() || !((IntRange)other).isEmpty()) {
        return start == ((IntRange)other).start && endInclusive == ((IntRange)other).endInclusive;
      }

      return true;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return this.isEmpty() ? -1 : start * 31 + endInclusive;
  }

  @Override
  public final String toString() {
    return start + ".." + endInclusive;
  }

  public IntRange(int start, int endInclusive) {
    super(start, endInclusive, 1);
  }
}
