/*
 * Shows the ASR tip bubble unless the ASR_TIP_SHOWN preference is already set. Otherwise it gives
 * the tip a filled, tinted rounded shape, reveals it with a scale animation, saves the flag, and
 * schedules AsrTipHideTask to hide it three seconds later.
 */
package app.question.board

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.gaotu.feihua.xiyue.R
import com.melvatra.feature.question.FreeEditorFragment
import com.growingio.android.sdk.autoburry.VdsAgent
import helpers.ContentUtils
import config.PreferenceKeys
import app.prefs2.settingPrefs
import app.prefs2.putPreference
import app.prefs2.getPreference
import app.ui.UiUtils
import com.google.android.material.shape.MarkerEdgeTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel


class AsrTipCoroutine(
    private val fragment: FreeEditorFragment
) {
    suspend operator fun invoke() {
        // 检查ASR说明是否已显示过
        if (fragment.context?.let { getPreference(PreferenceKeys.ASR_TIP_SHOWN, it.settingPrefs) } ?: false) {
            return
        }
        val shapeBuilder = ShapeAppearanceModel.builder()
        val cornerTreatment = RoundedCornerTreatment()
        // 四个角使用同一种角处理，若它带有固定尺寸则同时设置该角的尺寸
        shapeBuilder.setAllCorners(cornerTreatment)
        shapeBuilder.setAllCornerSizes(ContentUtils.dpToPx(16))
        // MarkerEdgeTreatment adds a 5dp marker at the middle of the bottom edge, pointing out of
        // the shape.
        shapeBuilder.setBottomEdge(MarkerEdgeTreatment(ContentUtils.dpToPx(5)))
        val background = MaterialShapeDrawable(shapeBuilder.build()).apply {
            setPaintStyle(Paint.Style.FILL)
            setTint(UiUtils.getColorCompat(R.color.textColorPrimary, fragment.context))
        }
        (fragment.binding.asrTipText.parent as ViewGroup).clipChildren = false
        fragment.binding.asrTipText.background = background
        val asrTipText = fragment.binding.asrTipText
        asrTipText.isVisible = true
        VdsAgent.onSetViewVisibility(asrTipText, View.VISIBLE)
        // Animates both scales to 1 over 300 ms after a 100 ms delay, so the tip only grows into
        // view if its scale starts below 1.
        fragment.binding.asrTipText.animate()
            .scaleX(1f).scaleY(1f).setDuration(300)
            .setStartDelay(100)
            .start()
        fragment.context?.putPreference(PreferenceKeys.ASR_TIP_SHOWN, true)
        fragment.getMainHandler().postDelayed(AsrTipHideTask(fragment), 3000)
    }
}
