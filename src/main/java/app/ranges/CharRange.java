package app.ranges;

import internal.Intrinsics;

public final class CharRange extends CharProgression implements ClosedRange {
  static {
    new CharRange('\u0001', '\u0000');
  }

  @Override
  public final Comparable getStart() {
    return this.start;
  }

  @Override
  public final Comparable getEndInclusive() {
    return this.endInclusive;
  }

  public final boolean isEmpty() {
    return Intrinsics.compare(this.start, this.endInclusive) > 0;
  }

  public final boolean contains(char value) {
    return Intrinsics.compare(this.start, value) <= 0 && Intrinsics.compare(value, this.endInclusive) <= 0;
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof CharRange) {
      if (this.isEmpty() && ((CharRange)other).isEmpty()) {
        return true;
      } else {
        return this.start == ((CharRange)other).start && this.endInclusive == ((CharRange)other).endInclusive;
      }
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
    return this.start + ".." + this.endInclusive;
  }

  public CharRange(char start, char endInclusive) {
    super(start, endInclusive);
  }
}
