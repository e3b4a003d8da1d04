// Stand-in for the CropIwa image cropper's AspectRatio (com.steelkiwi:cropiwa, vendored under this
// package; not served here): width to height of the crop area.
package com.melvatra.lib.crop;

public class AspectRatio {
    private final int width;
    private final int height;

    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public float getRatio() {
        return height == 0 ? 1f : (float) width / height;
    }
}
