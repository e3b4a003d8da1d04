package drawing.core;

/**
 * A shape drawn with a ShapeStyle; told when that style has changed so it can update its paints.
 */
public interface StyledShape {
    void onStyleChanged();
}
