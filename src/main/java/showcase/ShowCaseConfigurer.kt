/*
 * Styles and places the title of a showcase overlay. It applies text appearance, typeface, size,
 * gravity and an optional status-bar top margin, then sets the title text. When focus is enabled,
 * it sizes the title to fill the larger free space above or below the focused area.
 */
package showcase

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.gaotu.feihua.xiyue.R
import listener.ViewConfigurer
import me.toptas.fancyshowcase.FancyShowCaseView
import util.ContentUtils

internal class ShowCaseConfigurer(private val showCaseView: FancyShowCaseView) : ViewConfigurer {

    override fun configure(view: View) {
        val title = view.findViewById<View>(R.id.fscv_title) as TextView
        val textContainer = view.findViewById<RelativeLayout>(R.id.fcsv_title_container)
        val config = showCaseView.d

        title.setTextAppearance(config.titleStyle)
        showCaseView.e.typeface?.let {
            title.typeface = showCaseView.e.typeface
        }
        val titleSize = config.titleSize
        // A size of -1 skips the override, so the size from the text appearance stays in effect.
        if (titleSize != -1) {
            title.setTextSize(config.titleSizeUnit, titleSize.toFloat())
        }
        textContainer.gravity = config.titleGravity

        if (config.addTopMargin) {
            val layoutParams = title.layoutParams as RelativeLayout.LayoutParams
            layoutParams.setMargins(
                0,
                ContentUtils.statusBarHeight(showCaseView.context),
                0,
                0,
            )
        }

        val spanned = showCaseView.e.spanned
        // Spanned text, when present, takes precedence over the plain configured title.
        title.text = spanned ?: config.title

        // Without focus, only the styling and the optional status-bar margin apply.
        if (!config.focusEnabled) return
        val presenter = showCaseView.presenter
        val centerY = presenter.focusCenterY
        val top = (centerY - presenter.focusHeight / 2 - getVerticalSpace()).toFloat()
        val bottom = (centerY + presenter.focusHeight / 2 + getVerticalSpace()).toFloat()
        val marginBottom: Int
        val marginTop: Int
        val height: Int
        // For example, with screenHeight 2000, centerY 500 and focusHeight 200, top is 400 and the
        // space below is 1400. The else branch then gives a rounded rectangle marginTop 600 and a
        // height of 1400.
        if (top.toInt() > presenter.screenHeight - bottom.toInt()) {
            marginTop = 0
            val margin =
                if (presenter.shape === HighlightShape.ROUNDED_RECTANGLE) presenter.focusHeight / 2 else presenter.radius
            marginBottom = presenter.screenHeight - (centerY + margin)
            height = top.toInt()
        } else {
            marginBottom = 0
            marginTop = centerY + (
                if (presenter.shape === HighlightShape.ROUNDED_RECTANGLE) presenter.focusHeight / 2 else presenter.radius
                )
            height = (presenter.screenHeight - bottom).toInt()
        }
        // Assigning the params back makes the view request a layout with the new margins and
        // height.
        val titleLayoutParams = title.layoutParams as RelativeLayout.LayoutParams
        titleLayoutParams.topMargin = marginTop
        titleLayoutParams.bottomMargin = marginBottom
        titleLayoutParams.height = height
        title.layoutParams = titleLayoutParams
    }

    private fun getVerticalSpace() = 0.0
}
