package w4

import android.text.style.UnderlineSpan

/**
 * Marks the material part the user has selected in an editable template: it is underlined.
 */
class SelectionSpan : UnderlineSpan()
