/*
 * A clickable span drawn without an underline. On a click it computes the on-screen rectangle that
 * covers the span's text and hands that rectangle to `callback`.
 */
package app.composition.ui

import android.graphics.Rect
import android.text.Layout
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * 点击范围
 */
class RectClickableSpan(val callback: (rect: Rect) -> Unit) : ClickableSpan() {
    /**
     * `super` is not called, so the default link colour is not applied either, and the text keeps
     * the TextView's own paint colour.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        val rect = Rect()
        (widget as TextView).run {
            // This expects the TextView's text to be a SpannableString; any other text type fails
            // the cast.
            val spannable = text as SpannableString
            val layout: Layout = layout

            val startSite: Int = spannable.getSpanStart(this@RectClickableSpan)
            val endSite: Int = spannable.getSpanEnd(this@RectClickableSpan)
            val startOffset: Float = layout.getPrimaryHorizontal(startSite)
            val endOffset = layout.getPrimaryHorizontal(endSite)
            val endLine: Int = layout.getLineForOffset(endSite)
            val startLine: Int = layout.getLineForOffset(startSite)
            // `getLineBounds` fills in left and right. Top and bottom are then replaced so the
            // rectangle spans from the span's first line to its last line.
            layout.getLineBounds(startLine, rect)
            rect.top = layout.getLineTop(startLine)
            rect.bottom = layout.getLineBottom(endLine)

            val location = IntArray(2) { 0 }
            getLocationOnScreen(location)

            // Converts from layout coordinates to screen coordinates: the view's screen top, minus
            // its scroll, plus the top padding.
            val offsetY = location[1] - scrollY + compoundPaddingTop
            rect.top += offsetY
            rect.bottom += offsetY

            val offsetX = location[0] + startOffset + compoundPaddingLeft.toFloat() - scrollX
            rect.left += offsetX.toInt()
            // The width is the horizontal distance between the span's ends. For example, offsets
            // of 40 and 100 give a width of 60 pixels, starting at the adjusted left edge.
            rect.right = (rect.left + endOffset - startOffset).toInt()
            callback.invoke(rect)
        }
    }
}
