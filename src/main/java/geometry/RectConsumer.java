/*
 * Single-method callback that receives a RectF, so a lambda can implement it.
 */
package geometry;

import android.graphics.RectF;

public interface RectConsumer {
  public void accept(RectF old);
}
