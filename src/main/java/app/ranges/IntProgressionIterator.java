/*
 * Yields ints from start toward end by step. It stops when the value equal to end has been
 * returned, and it is empty from the start when step points away from end.
 */
package app.ranges;

import collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {
  public final int step;
  public final int end;
  public boolean hasRemaining;
  public int next;

  public IntProgressionIterator(int start, int end, int step) {
    this.step = step;
    this.end = end;

    boolean remaining;
    decide: {
      empty: {
        if (step > 0) {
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
    // When empty, next sits at end, so the first nextInt call throws NoSuchElementException.
    this.next = !this.hasRemaining ? end : start;
  }

  @Override
  public final boolean hasNext() {
    return hasRemaining;
  }

  @Override
  public final int nextInt() {
    int value = next;
    // The stop test is equality, so end must lie on start plus a multiple of step; 2 to 8 by 3
    // yields 2, 5, 8.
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
