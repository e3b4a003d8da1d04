/*
 * Hides the ASR tip text and reports GONE to VdsAgent; AsrTipCoroutine posts it on the main
 * handler three seconds after showing the tip.
 */
package app.question.board

import android.view.View
import androidx.core.view.isVisible
import com.melvatra.feature.question.FreeEditorFragment
import com.growingio.android.sdk.autoburry.VdsAgent

class AsrTipHideTask(
    private val fragment: FreeEditorFragment
) : Runnable {
    override fun run() {
        val asrTipText = fragment.binding.asrTipText
        asrTipText.isVisible = false
        VdsAgent.onSetViewVisibility(asrTipText, View.GONE)
    }
}
