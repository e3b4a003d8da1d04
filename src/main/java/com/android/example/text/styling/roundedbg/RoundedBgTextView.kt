/*
 * Draws span-driven rounded backgrounds behind the text of a TextView. The constructor reads two
 * padding sizes and four drawables from styled attributes and hands them to a RoundedBgDrawer.
 * onDraw lets that drawer paint first, then lets the normal text drawing run over it.
 */
package com.android.example.text.styling.roundedbg

import android.content.Context
import android.graphics.Canvas
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.gaotu.feihua.xiyue.R
import androidx.core.content.res.getDrawableOrThrow
import app.roundedbg.RoundedBgDrawer

/**
 * TextView that support spans that paint a rounded rectangle background behind text.
 */
class RoundedBgTextView : AppCompatTextView {

    /**
     * Built once in the constructor from the styled attributes and reused on every draw.
     */
    val drawer: RoundedBgDrawer

    /**
     * Uses the platform text view style as the default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // R.style.RoundedBgTextView gives the values when neither the XML nor the theme sets them.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RoundedBgTextView, 0, R.style.RoundedBgTextView)
        // Indices 4 and 5 are the padding sizes; each falls back to 0 when unset.
        val leftColorPadding = ta.getDimensionPixelSize(4, 0)

        val rightColorPadding = ta.getDimensionPixelSize(5, 0)

        // getDrawableOrThrow throws if any of the four drawables is missing, so all must be
        // defined.
        val colorBg = ta.getDrawableOrThrow(0)
        val startLeftRadius = ta.getDrawableOrThrow(1)
        val startRightRadius = ta.getDrawableOrThrow(2)
        val endBgDrawable = ta.getDrawableOrThrow(3)

        // The array is recycled once every value has been copied into locals.
        ta.recycle()

        drawer = RoundedBgDrawer(
            leftColorPadding,
            rightColorPadding, colorBg, startLeftRadius, startRightRadius, endBgDrawable
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Plain text or a view not yet laid out skips the background pass and only draws normally.
        if (text is Spanned && layout != null) {
            val translateX = totalPaddingLeft.toFloat()
            val translateY = totalPaddingTop.toFloat()

            // The translation lines the drawer up with the layout's coordinates. The finally block
            // restores the canvas even if drawing throws.
            val state = canvas.save()
            canvas.translate(translateX, translateY)
            try {
                drawer.draw(canvas, text as Spanned, layout)
            } finally {
                canvas.restoreToCount(state)
            }
        }
        // Called after the backgrounds so the text paints on top of them.
        super.onDraw(canvas)
    }
}
