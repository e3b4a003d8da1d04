// Stand-in for com.willy.ratingbar (SimpleRatingBar, not served here): one star of a
// ScaleRatingBar, an empty drawable under a filled one clipped to the filled fraction. Its tag is
// the star's 1-based position. Public here because app code takes it as a parameter type.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PartialView extends FrameLayout {
    private final ClipDrawable filled;

    public PartialView(Context context, int position, Drawable emptyDrawable, Drawable filledDrawable, int width, int height, int padding) {
        super(context);
        setTag(position);
        setPadding(padding, padding, padding, padding);
        ImageView empty = new ImageView(context);
        empty.setImageDrawable(emptyDrawable);
        ImageView full = new ImageView(context);
        filled = new ClipDrawable(filledDrawable, Gravity.START, ClipDrawable.HORIZONTAL);
        full.setImageDrawable(filled);
        LayoutParams lp = new LayoutParams(width > 0 ? width : LayoutParams.WRAP_CONTENT, height > 0 ? height : LayoutParams.WRAP_CONTENT);
        addView(empty, lp);
        addView(full, new LayoutParams(lp));
        setEmpty();
    }

    public void setEmpty() {
        setPartialFilled(0f);
    }

    /** fraction from 0 (empty) to 1 (full). */
    public void setPartialFilled(float fraction) {
        filled.setLevel(Math.round(Math.max(0f, Math.min(1f, fraction)) * 10000));
    }
}
