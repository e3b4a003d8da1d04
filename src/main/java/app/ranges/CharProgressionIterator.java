/*
 * Yields chars from start toward end by step, using end as the stop marker. hasRemaining starts
 * false when the direction cannot reach end, and turns false once end itself has been returned.
 */
package app.ranges;

import collections.CharIterator;
import internal.Intrinsics;

import java.util.NoSuchElementException;

public final class CharProgressionIterator extends CharIterator {
  public final int step;
  public final int end;
  public boolean hasRemaining;
  public int next;

  public CharProgressionIterator(char start, char end, int step) {
    this.step = step;
    this.end = end;

    boolean remaining;
    decide: {
      empty: {
        if (step > 0) {
          if (Intrinsics.compare(start, end) > 0) {
            break empty;
          }
        } else if (Intrinsics.compare(start, end) < 0) {
          break empty;
        }

        remaining = true;
        break decide;
      }

      remaining = false;
    }

    this.hasRemaining = remaining;
    // An empty iterator parks next at end, so calling nextChar again throws.
    this.next = !this.hasRemaining ? (int) end : (int) start;
  }

  @Override
  public final char nextChar() {
    int value = next;
    // Exact equality is the stop test, so end must lie a whole number of steps from start; 'a' to
    // 'c' by 1 yields a, b, c.
    if (next == end) {
      if (!hasRemaining) {
        throw new NoSuchElementException();
      }

      hasRemaining = false;
    } else {
      next = step + next;
    }

    return (char) value;
  }

  @Override
  public final boolean hasNext() {
    return hasRemaining;
  }
}
