/*
 * Iterable char sequence with step 1. The constructor computes its inclusive end through
 * ArrayUtils.getProgressionLastElement, and iterator passes start, end and step to
 * CharProgressionIterator.
 */
package app.ranges;

import util.ArrayUtils;
import markers.KMappedMarker;

import java.util.Iterator;

public class CharProgression implements Iterable<Character>, KMappedMarker {
  public final char start;
  public final char endInclusive;
  public final int step;

  public CharProgression(char start, char end) {
    this.start = start;
    this.endInclusive = (char)
        ArrayUtils.getProgressionLastElement((int)start, (int)end, 1);
    this.step = 1;
  }

  @Override
  public final Iterator<Character> iterator() {
    return new CharProgressionIterator(start, endInclusive, step);
  }
}
