// Stand-in for the CropIwa image cropper's CropIwaOverlayConfig (com.steelkiwi:cropiwa, vendored
// under this package; not served here): shape and aspect ratio of the crop area; apply() redraws
// the view with them.
package com.melvatra.lib.crop.config;

import com.melvatra.lib.crop.AspectRatio;
import com.melvatra.lib.crop.shape.CropIwaShape;

public class CropIwaOverlayConfig {
    private final Runnable onApply;
    private CropIwaShape cropShape;
    private AspectRatio aspectRatio = new AspectRatio(1, 1);

    public CropIwaOverlayConfig(Runnable onApply) {
        this.onApply = onApply;
        cropShape = new CropIwaShape(this);
    }

    public CropIwaOverlayConfig setCropShape(CropIwaShape cropShape) {
        this.cropShape = cropShape;
        return this;
    }

    public CropIwaShape getCropShape() {
        return cropShape;
    }

    public CropIwaOverlayConfig setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        return this;
    }

    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    public void apply() {
        onApply.run();
    }
}
