/*
 * Iterable long sequence with step 1 that hands its bounds to LongProgressionIterator.
 */
package app.ranges;

import markers.KMappedMarker;

import java.util.Iterator;

public class LongProgression implements Iterable<Long>, KMappedMarker {
  public final long start;
  public final long endInclusive;
  public final long step;

  public LongProgression(long start, long end) {
    this.start = start;
    // Moves end down to the last value reachable from start; with step 1 every remainder is 0, so
    // (3, 10) keeps end 10.
    if (start < end) {
      long endMod = end % 1L;
      long difference = endMod < 0L ? endMod + 1L : endMod;
      long startMod = start % 1L;
      difference -= startMod < 0L ? startMod + 1L : startMod;
      long differenceMod = difference % 1L;
      end -= differenceMod < 0L ? differenceMod + 1L : differenceMod;
    }

    this.endInclusive = end;
    this.step = 1L;
  }

  @Override
  public final Iterator<Long> iterator() {
    return new LongProgressionIterator(start, endInclusive, step);
  }
}
