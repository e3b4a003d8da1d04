// Stand-in for the CropIwa image cropper's CropIwaOvalShape (com.steelkiwi:cropiwa, vendored under
// this package; not served here): an oval crop area (a circle at aspect ratio 1).
package com.melvatra.lib.crop.shape;

import android.graphics.Path;
import android.graphics.RectF;

import com.melvatra.lib.crop.config.CropIwaOverlayConfig;

public class CropIwaOvalShape extends CropIwaShape {
    public CropIwaOvalShape(CropIwaOverlayConfig config) {
        super(config);
    }

    @Override
    public void addTo(Path path, RectF bounds) {
        path.addOval(bounds, Path.Direction.CW);
    }
}
