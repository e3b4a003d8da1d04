package ui

import android.text.style.BackgroundColorSpan

/**
 * Paints bgColor behind the text run it covers.
 */
class TextBackgroundSpan(bgColor: Int) : BackgroundColorSpan(bgColor)
