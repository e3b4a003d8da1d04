/*
 * Immutable integer x/y pair; INVALID holds (-1, -1).
 */
package geometry;

public final class PointI
{

  public final int x;
  public final int y;

  public PointI(int x, int y) {
    this.x = x;
    this.y = y;
  }

  public  static final PointI INVALID = new PointI(-1, -1);


}
