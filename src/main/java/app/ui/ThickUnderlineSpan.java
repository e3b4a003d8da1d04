/*
 * Underline span that passes a thickness and an offset from ContentUtils.dpToPx(1) to
 * TextPaint.setUnderlineText(int, float), which it looks up by reflection. If the lookup or the
 * call fails, the exception is logged and the standard underline set by the superclass stays.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

import java.lang.reflect.Method;

import app.log.LogUtil;

import kotlin.jvm.internal.Intrinsics;

import hc.ContentUtils;

public final class ThickUnderlineSpan extends UnderlineSpan {
    public final float offset = ContentUtils.dpToPx(1);
    public final int thickness;

    public ThickUnderlineSpan(int thickness) {
        super();
        this.thickness = thickness;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // Runs first so that a plain underline is in place even when reflection fails.
        super.updateDrawState(textPaint);
        try {
            Method method = TextPaint.class.getMethod("setUnderlineText", Integer.TYPE, Float.TYPE);
            Intrinsics.checkNotNullExpressionValue(method, "TextPaint::class.java.ge\u2026PE, java.lang.Float.TYPE)");
            method.invoke(textPaint, Integer.valueOf(this.thickness), Float.valueOf(this.offset));
        } catch (Exception e) {
            LogUtil.e("UnderlineSpan", null, e);
        }
    }
}
