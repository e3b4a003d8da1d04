// Stand-in for com.noober.background:core (DrawableCreator, not served here): its Builder makes
// the GradientDrawable, StateListDrawable or ColorStateList its setters describe. Only the setters
// the app calls exist; the library's bl_* XML attributes are not read.
package com.noober.background.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * In this stub, build() returns a StateListDrawable as soon as either the selected or the
 * unselected drawable is set, and then ignores every shape setter; otherwise it builds a rectangle
 * GradientDrawable whose fill is taken from the first that is set of gradient, selected/unselected
 * colour list and plain colour. Gradient angles snap down to 45-degree steps, so 100 gives 100 /
 * 45 = 2, BOTTOM_TOP, and -45 becomes 315, step 7, TL_BR; buildTextColor falls back to opaque
 * black.
 */
public class DrawableCreator {

    private static final int[] SELECTED = {android.R.attr.state_selected};
    private static final int[] ANY = {};

    public static class Builder {
        private float[] radii;
        private Integer solidColor;
        private Integer selectedSolidColor;
        private Integer unSelectedSolidColor;
        private int strokeColor;
        private float strokeWidth;
        private int[] gradientColors;
        private int gradientAngle;
        private Float gradientRadius;
        private Drawable selectedDrawable;
        private Drawable unSelectedDrawable;
        private boolean hasStateDrawables;
        private Integer selectedTextColor;
        private Integer unSelectedTextColor;

        public Builder setCornersRadius(float radius) {
            radii = new float[] {radius, radius, radius, radius, radius, radius, radius, radius};
            return this;
        }

        public Builder setCornersRadius(float leftTop, float rightTop, float leftBottom, float rightBottom) {
            radii = new float[] {leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom};
            return this;
        }

        public Builder setSolidColor(int color) {
            solidColor = color;
            return this;
        }

        public Builder setSelectedSolidColor(int selectedColor, int unSelectedColor) {
            selectedSolidColor = selectedColor;
            unSelectedSolidColor = unSelectedColor;
            return this;
        }

        public Builder setStrokeColor(int color) {
            strokeColor = color;
            return this;
        }

        public Builder setStrokeWidth(float width) {
            strokeWidth = width;
            return this;
        }

        public Builder setGradientColor(int startColor, int endColor) {
            gradientColors = new int[] {startColor, endColor};
            return this;
        }

        /** Angle in degrees as in a shape XML gradient: 0 left to right, 90 bottom to top. */
        public Builder setGradientAngle(int angle) {
            gradientAngle = angle;
            return this;
        }

        public Builder setGradientRadius(float radius) {
            gradientRadius = radius;
            return this;
        }

        public Builder setSelectedDrawable(Drawable drawable) {
            selectedDrawable = drawable;
            hasStateDrawables = true;
            return this;
        }

        public Builder setUnSelectedDrawable(Drawable drawable) {
            unSelectedDrawable = drawable;
            hasStateDrawables = true;
            return this;
        }

        public Builder setSelectedTextColor(int color) {
            selectedTextColor = color;
            return this;
        }

        public Builder setUnSelectedTextColor(int color) {
            unSelectedTextColor = color;
            return this;
        }

        public Drawable build() {
            if (hasStateDrawables) {
                StateListDrawable states = new StateListDrawable();
                if (selectedDrawable != null) states.addState(SELECTED, selectedDrawable);
                if (unSelectedDrawable != null) states.addState(ANY, unSelectedDrawable);
                return states;
            }
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            if (radii != null) shape.setCornerRadii(radii);
            if (gradientColors != null) {
                shape.setColors(gradientColors);
                shape.setOrientation(orientation(gradientAngle));
            } else if (selectedSolidColor != null) {
                shape.setColor(new ColorStateList(new int[][] {SELECTED, ANY},
                        new int[] {selectedSolidColor, unSelectedSolidColor}));
            } else if (solidColor != null) {
                shape.setColor(solidColor);
            }
            if (gradientRadius != null) shape.setGradientRadius(gradientRadius);
            if (strokeWidth > 0) shape.setStroke(Math.round(strokeWidth), strokeColor);
            return shape;
        }

        public ColorStateList buildTextColor() {
            int unselected = unSelectedTextColor != null ? unSelectedTextColor : 0xFF000000;
            int selected = selectedTextColor != null ? selectedTextColor : unselected;
            return new ColorStateList(new int[][] {SELECTED, ANY}, new int[] {selected, unselected});
        }

        private static GradientDrawable.Orientation orientation(int angle) {
            switch (((angle % 360) + 360) % 360 / 45) {
                case 1: return GradientDrawable.Orientation.BL_TR;
                case 2: return GradientDrawable.Orientation.BOTTOM_TOP;
                case 3: return GradientDrawable.Orientation.BR_TL;
                case 4: return GradientDrawable.Orientation.RIGHT_LEFT;
                case 5: return GradientDrawable.Orientation.TR_BL;
                case 6: return GradientDrawable.Orientation.TOP_BOTTOM;
                case 7: return GradientDrawable.Orientation.TL_BR;
                default: return GradientDrawable.Orientation.LEFT_RIGHT;
            }
        }
    }
}
