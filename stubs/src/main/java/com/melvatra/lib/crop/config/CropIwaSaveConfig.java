// Stand-in for the CropIwa image cropper's CropIwaSaveConfig (com.steelkiwi:cropiwa, vendored under
// this package; not served here): where the cropped image goes and its size (PNG, so the area
// outside an oval stays transparent).
package com.melvatra.lib.crop.config;

import android.net.Uri;

public class CropIwaSaveConfig {
    public final Uri dstUri;
    public final int width;
    public final int height;

    CropIwaSaveConfig(Uri dstUri, int width, int height) {
        this.dstUri = dstUri;
        this.width = width;
        this.height = height;
    }

    public static class Builder {
        private final Uri dstUri;
        private int width;
        private int height;

        public Builder(Uri dstUri) {
            this.dstUri = dstUri;
        }

        /** Output size in pixels; 0 keeps the size of the cropped region. */
        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public CropIwaSaveConfig build() {
            return new CropIwaSaveConfig(dstUri, width, height);
        }
    }
}
