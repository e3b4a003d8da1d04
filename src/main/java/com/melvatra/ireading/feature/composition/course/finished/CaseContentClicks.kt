package com.melvatra.ireading.feature.composition.course.finished

import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import app.composition.ui.RectClickableSpan
import com.melvatra.common.bean.composition.CaseContent

/**
 * Makes each commented piece of a case's text (built by buildHighlightedText from the same contents) tappable: a tap
 * hands the piece's bounds and the piece to onSelected, which shows its comment.
 */
fun SpannableStringBuilder.withCaseComments(contents: List<CaseContent>, onSelected: (Rect, CaseContent) -> Unit): SpannableStringBuilder {
    var start = 0
    for (content in contents) {
        // buildHighlightedText doubles every tab, so each piece takes this many characters.
        val end = start + content.text.replace("\t", "\t\t").length
        if (content.type != 3 && !content.comment.isNullOrEmpty() && end <= length) {
            setSpan(RectClickableSpan { rect -> onSelected(rect, content) }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        start = end
    }
    return this
}
