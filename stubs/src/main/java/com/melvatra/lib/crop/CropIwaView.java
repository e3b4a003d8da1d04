// Stand-in for the CropIwa image cropper's CropIwaView (com.steelkiwi:cropiwa, vendored under this
// package; not served here): shows the image loaded from a Uri under a dimmed overlay with a crop
// area of the configured shape and aspect ratio; the image can be dragged and pinched to fill it.
// crop() cuts the area out as a Bitmap (outside an oval transparent), writes it as PNG to the
// save config's Uri and tells the CropSaveCompleteListener; failures go to the ErrorListener.
package com.melvatra.lib.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.melvatra.lib.crop.config.CropIwaOverlayConfig;
import com.melvatra.lib.crop.config.CropIwaSaveConfig;

import java.io.InputStream;
import java.io.OutputStream;

public class CropIwaView extends View {
    public interface CropSaveCompleteListener {
        void onCroppedRegionSaved(Uri bitmapUri);
    }

    public interface ErrorListener {
        void onError(Throwable e);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final CropIwaOverlayConfig overlayConfig = new CropIwaOverlayConfig(this::fit);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cropArea = new RectF();
    private final Path cropPath = new Path();
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private float scale, minScale, left, top, lastX, lastY;
    private CropSaveCompleteListener cropSaveCompleteListener;
    private ErrorListener errorListener;

    public CropIwaView(Context context) {
        this(context, null);
    }

    public CropIwaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float next = Math.max(minScale, Math.min(minScale * 5, scale * d.getScaleFactor()));
                float f = next / scale;
                left = d.getFocusX() - (d.getFocusX() - left) * f;
                top = d.getFocusY() - (d.getFocusY() - top) * f;
                scale = next;
                clampAndRedraw();
                return true;
            }
        });
    }

    public CropIwaOverlayConfig configureOverlay() {
        return overlayConfig;
    }

    public void setCropSaveCompleteListener(CropSaveCompleteListener listener) {
        cropSaveCompleteListener = listener;
    }

    public void setErrorListener(ErrorListener listener) {
        errorListener = listener;
    }

    public void setImageUri(Uri uri) {
        Context context = getContext();
        new Thread(() -> {
            try {
                BitmapFactory.Options o = new BitmapFactory.Options();
                o.inJustDecodeBounds = true;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, o);
                }
                o.inJustDecodeBounds = false;
                o.inSampleSize = 1;
                while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > 2048) o.inSampleSize *= 2;
                Bitmap loaded;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    loaded = BitmapFactory.decodeStream(in, null, o);
                }
                if (loaded == null) throw new IllegalArgumentException("not an image: " + uri);
                main.post(() -> {
                    bitmap = loaded;
                    fit();
                });
            } catch (Exception e) {
                fail(e);
            }
        }, "CropIwaLoad").start();
    }

    /** Cuts the crop area out of the image and saves it to config.dstUri as PNG, off the main thread. */
    public void crop(CropIwaSaveConfig config) {
        if (bitmap == null) {
            fail(new IllegalStateException("no image loaded"));
            return;
        }
        Bitmap source = bitmap;
        Rect src = new Rect(Math.round((cropArea.left - left) / scale), Math.round((cropArea.top - top) / scale),
                Math.round((cropArea.right - left) / scale), Math.round((cropArea.bottom - top) / scale));
        Context context = getContext();
        new Thread(() -> {
            try {
                int w = config.width > 0 ? config.width : Math.max(1, src.width());
                int h = config.height > 0 ? config.height : Math.max(1, src.height());
                Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(out);
                Path clip = new Path();
                overlayConfig.getCropShape().addTo(clip, new RectF(0, 0, w, h));
                canvas.clipPath(clip);
                canvas.drawBitmap(source, src, new Rect(0, 0, w, h), bitmapPaint);
                try (OutputStream os = context.getContentResolver().openOutputStream(config.dstUri)) {
                    // In this stub the output is always PNG at quality 100, unlike CropIwa, which
                    // compresses with the format and quality given in the save config.
                    out.compress(Bitmap.CompressFormat.PNG, 100, os);
                }
                main.post(() -> {
                    if (cropSaveCompleteListener != null) cropSaveCompleteListener.onCroppedRegionSaved(config.dstUri);
                });
            } catch (Exception e) {
                fail(e);
            }
        }, "CropIwaSave").start();
    }

    private void fail(Exception e) {
        main.post(() -> {
            if (errorListener != null) errorListener.onError(e);
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        fit();
    }

    /** Places the crop area in the middle and scales the image to just cover it. */
    private void fit() {
        int w = getWidth(), h = getHeight();
        if (w == 0 || h == 0) return;
        float ratio = overlayConfig.getAspectRatio().getRatio();
        // The crop area is fixed at up to 80% of the view in this stub, unlike CropIwa, whose
        // overlay lets the user resize the area when dynamic crop is on.
        float cw = w * 0.8f, ch = cw / ratio;
        if (ch > h * 0.8f) {
            ch = h * 0.8f;
            cw = ch * ratio;
        }
        cropArea.set((w - cw) / 2, (h - ch) / 2, (w + cw) / 2, (h + ch) / 2);
        cropPath.reset();
        overlayConfig.getCropShape().addTo(cropPath, cropArea);
        if (bitmap != null) {
            minScale = Math.max(cw / bitmap.getWidth(), ch / bitmap.getHeight());
            scale = minScale;
            left = cropArea.centerX() - bitmap.getWidth() * scale / 2;
            top = cropArea.centerY() - bitmap.getHeight() * scale / 2;
        }
        clampAndRedraw();
    }

    /** Keeps the image covering the crop area. */
    private void clampAndRedraw() {
        if (bitmap != null) {
            left = Math.min(cropArea.left, Math.max(cropArea.right - bitmap.getWidth() * scale, left));
            top = Math.min(cropArea.top, Math.max(cropArea.bottom - bitmap.getHeight() * scale, top));
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getPointerCount() == 1) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                left += event.getX() - lastX;
                top += event.getY() - lastY;
                clampAndRedraw();
            }
            lastX = event.getX();
            lastY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getPointerCount() == 2) {
            // The finger that stays goes on dragging from where it is.
            int stays = 1 - event.getActionIndex();
            lastX = event.getX(stays);
            lastY = event.getY(stays);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            matrix.setScale(scale, scale);
            matrix.postTranslate(left, top);
            canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        }
        canvas.save();
        canvas.clipOutPath(cropPath);
        // The overlay and border colours are fixed in this stub, while CropIwa takes them from its
        // overlay config.
        canvas.drawColor(0x99000000);
        canvas.restore();
        canvas.drawPath(cropPath, borderPaint);
    }
}
