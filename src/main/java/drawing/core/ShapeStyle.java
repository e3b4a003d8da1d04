package drawing.core;

/**
 * Stroke colours and widths a crop shape draws with: its border (outer), its corner marks (inner)
 * and the grid; showBounds also draws the bounding rect around a non-rectangular shape.
 */
public class ShapeStyle {
    public float innerWidth;
    public int innerColor;
    public float outerWidth;
    public int outerColor;
    public float gridWidth;
    public int gridColor;
    public boolean showBounds;
}
