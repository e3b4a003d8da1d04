// Stand-in for com.willy.ratingbar (SimpleRatingBar's ScaleRatingBar, not served here): a row of
// PartialView stars showing a rating rounded to its step. Reads srb_numStars, srb_rating,
// srb_stepSize, srb_starWidth, srb_starHeight, srb_starPadding, srb_drawableEmpty and
// srb_drawableFilled (declared in stubs_attrs.xml); without drawables it draws plain stars.
// Display only: the app never lets the user rate.
package com.willy.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's ScaleRatingBar, changing the rating here plays no scale animation and
 * reports to no change listener; setRating only sets each star's clip level, and attributes such
 * as srb_clickable or srb_minimumStars are not read.
 */
public class ScaleRatingBar extends LinearLayout {
    private final List<PartialView> stars = new ArrayList<>();
    private float stepSize = 1f;
    private float rating;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        int numStars = (int) attr(context, attrs, "srb_numStars", 'i', 5);
        float initial = (float) attr(context, attrs, "srb_rating", 'f', 0);
        stepSize = (float) attr(context, attrs, "srb_stepSize", 'f', 1);
        int width = (int) attr(context, attrs, "srb_starWidth", 'd', 0);
        int height = (int) attr(context, attrs, "srb_starHeight", 'd', 0);
        int padding = (int) attr(context, attrs, "srb_starPadding", 'd', 0);
        int emptyRes = (int) attr(context, attrs, "srb_drawableEmpty", 'r', 0);
        int filledRes = (int) attr(context, attrs, "srb_drawableFilled", 'r', 0);
        Drawable empty = emptyRes != 0 ? context.getDrawable(emptyRes) : null;
        Drawable filled = filledRes != 0 ? context.getDrawable(filledRes) : null;
        for (int i = 1; i <= numStars; i++) {
            PartialView star = new PartialView(context, i,
                    empty != null ? empty.getConstantState().newDrawable().mutate() : star(0xFFE0E0E0),
                    filled != null ? filled.getConstantState().newDrawable().mutate() : star(0xFFFFB800),
                    width, height, padding);
            stars.add(star);
            addView(star);
        }
        setRating(initial);
    }

    /** Reads one attribute looked up by name (the stand-in has no R class of its own). */
    private static double attr(Context context, AttributeSet set, String name, char kind, float def) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (set == null || id == 0) return def;
        TypedArray a = context.obtainStyledAttributes(set, new int[] {id});
        try {
            if (!a.hasValue(0)) return def;
            if (kind == 'i') return a.getInt(0, (int) def);
            if (kind == 'd') return a.getDimensionPixelSize(0, (int) def);
            if (kind == 'r') return a.getResourceId(0, 0);
            return a.getFloat(0, def);
        } finally {
            a.recycle();
        }
    }

    private static Drawable star(int color) {
        Path path = new Path();
        for (int i = 0; i < 10; i++) {
            double r = i % 2 == 0 ? 50 : 20;
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float x = (float) (50 + r * Math.cos(angle));
            float y = (float) (52 + r * Math.sin(angle));
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        path.close();
        ShapeDrawable d = new ShapeDrawable(new PathShape(path, 100, 100));
        d.getPaint().setColor(color);
        d.setIntrinsicWidth(48);
        d.setIntrinsicHeight(48);
        return d;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float value) {
        float step = stepSize > 0 ? stepSize : 1f;
        rating = Math.max(0f, Math.min(stars.size(), Math.round(value / step) * step));
        for (PartialView star : stars) {
            int position = (int) star.getTag();
            star.setPartialFilled(rating - (position - 1));
        }
    }
}
