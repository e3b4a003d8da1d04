// Highlight of the selected skill-case content: the app's accent colour, underlined.
package span

import android.graphics.Color
import android.text.TextPaint
import android.text.style.CharacterStyle

class SelectedSpan : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint) {
        tp.color = Color.parseColor("#FFFF8E47")
        tp.isUnderlineText = true
    }
}
