package app.roundedbg

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Annotation
import android.text.Layout
import android.text.Spanned

/**
 * Draws a rounded background behind each run of text marked with an Annotation whose value is
 * "rounded". A run on one line gets [drawable]; a run over several lines gets [drawableLeft] on its
 * first line, [drawableMid] on the lines between and [drawableRight] on its last line. The
 * background reaches [horizontalPadding] beyond the text on each side and [verticalPadding] above
 * and below it.
 */
class RoundedBgDrawer(
    private val horizontalPadding: Int,
    private val verticalPadding: Int,
    private val drawable: Drawable,
    private val drawableLeft: Drawable,
    private val drawableMid: Drawable,
    private val drawableRight: Drawable
) {

    fun draw(canvas: Canvas, text: Spanned, layout: Layout) {
        for (span in text.getSpans(0, text.length, Annotation::class.java)) {
            if (span.value != "rounded") continue
            val spanStart = text.getSpanStart(span)
            val spanEnd = text.getSpanEnd(span)
            val startLine = layout.getLineForOffset(spanStart)
            val endLine = layout.getLineForOffset(spanEnd)
            // Offsets are x positions in the layout; a right-to-left run is drawn the same way.
            val startX = (layout.getPrimaryHorizontal(spanStart) - horizontalPadding).toInt()
            val endX = (layout.getPrimaryHorizontal(spanEnd) + horizontalPadding).toInt()
            if (startLine == endLine) {
                drawLine(canvas, layout, startLine, drawable, startX, endX)
            } else {
                drawLine(canvas, layout, startLine, drawableLeft, startX, (layout.getLineRight(startLine) + horizontalPadding).toInt())
                for (line in startLine + 1 until endLine) {
                    drawLine(
                        canvas, layout, line, drawableMid,
                        (layout.getLineLeft(line) - horizontalPadding).toInt(),
                        (layout.getLineRight(line) + horizontalPadding).toInt()
                    )
                }
                drawLine(canvas, layout, endLine, drawableRight, (layout.getLineLeft(endLine) - horizontalPadding).toInt(), endX)
            }
        }
    }

    private fun drawLine(canvas: Canvas, layout: Layout, line: Int, background: Drawable, left: Int, right: Int) {
        val top = layout.getLineTop(line) - verticalPadding
        val bottom = layout.getLineBottom(line) + verticalPadding
        background.setBounds(minOf(left, right), top, maxOf(left, right), bottom)
        background.draw(canvas)
    }
}
