// Stand-in for the CropIwa image cropper's CropIwaShape (com.steelkiwi:cropiwa, vendored under
// this package; not served here): the outline of the crop area; the base shape is a rectangle.
package com.melvatra.lib.crop.shape;

import android.graphics.Path;
import android.graphics.RectF;

import com.melvatra.lib.crop.config.CropIwaOverlayConfig;

public class CropIwaShape {
    protected final CropIwaOverlayConfig config;

    public CropIwaShape(CropIwaOverlayConfig config) {
        this.config = config;
    }

    /** Adds the outline of this shape inside bounds to path. */
    public void addTo(Path path, RectF bounds) {
        path.addRect(bounds, Path.Direction.CW);
    }
}
