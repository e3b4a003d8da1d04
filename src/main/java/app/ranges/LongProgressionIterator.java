/*
 * Yields longs from start toward end by step. hasRemaining begins false when step points away from
 * end, and it turns false after the value equal to end is returned.
 */
package app.ranges;

import collections.LongIterator;

import java.util.NoSuchElementException;

public final class LongProgressionIterator extends LongIterator {
  public final long step;
  public final long end;
  public boolean hasRemaining;
  public long next;

  public LongProgressionIterator(long start, long end, long step) {
    this.step = step;
    this.end = end;

    boolean remaining;
    decide: {
      empty: {
        if (step > 0L) {
          if (start > end) {
            break empty;
          }
        } else if (start < end) {
          break empty;
        }

        remaining = true;
        break decide;
      }

      remaining = false;
    }

    this.hasRemaining = remaining;
    // An empty iterator starts at end, so its first nextLong call throws NoSuchElementException.
    this.next = !this.hasRemaining ? end : start;
  }

  @Override
  public final boolean hasNext() {
    return hasRemaining;
  }

  @Override
  public final long nextLong() {
    long value = next;
    // Reaching end needs exact equality, so end must lie whole steps from start; 10 down to 4 by
    // -3 yields 10, 7, 4.
    if (next == end) {
      if (!hasRemaining) {
        throw new NoSuchElementException();
      }

      hasRemaining = false;
    } else {
      next = step + next;
    }

    return value;
  }
}
