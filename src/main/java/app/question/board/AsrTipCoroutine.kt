package app.question.board

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.gaotu.feihua.xiyue.R
import com.melvatra.feature.question.FreeEditorFragment
import com.growingio.android.sdk.autoburry.VdsAgent
import common.ContentUtils
import config.PreferenceKeys
import prefs.dataStore
import prefs.putPreference
import prefs.readPreference
import app.ui.UiUtils

/**
 * Shows the ASR tip at most once. The flag is stored as soon as the tip appears, so later calls
 * return at the check below.
 */
class AsrTipCoroutine(
    private val fragment: FreeEditorFragment
) {
    suspend operator fun invoke() {
        // 检查ASR说明是否已显示过
        if (fragment.context?.let { readPreference(PreferenceKeys.ASR_TIP_SHOWN, it.dataStore) } ?: false) {
            return
        }
        val shapeBuilder = xa.j_2.a_2(xa.j_2())
        val cornerTreatment = xa.i_2()
        // 四个角使用同一种角处理，若它带有固定尺寸则同时设置该角的尺寸
        shapeBuilder.a = cornerTreatment
        val topLeftSize = xa.j_2.a_2.b(cornerTreatment)
        if (topLeftSize != -1f) {
            shapeBuilder.e = xa.a_2(topLeftSize)
        }
        shapeBuilder.b = cornerTreatment
        val topRightSize = xa.j_2.a_2.b(cornerTreatment)
        if (topRightSize != -1f) {
            shapeBuilder.f = xa.a_2(topRightSize)
        }
        shapeBuilder.c = cornerTreatment
        val bottomRightSize = xa.j_2.a_2.b(cornerTreatment)
        if (bottomRightSize != -1f) {
            shapeBuilder.g = xa.a_2(bottomRightSize)
        }
        shapeBuilder.d = cornerTreatment
        val bottomLeftSize = xa.j_2.a_2.b(cornerTreatment)
        if (bottomLeftSize != -1f) {
            shapeBuilder.h = xa.a_2(bottomLeftSize)
        }
        shapeBuilder.c(ContentUtils.dpToPx(16))
        shapeBuilder.k = xa.o_2(ContentUtils.dpToPx(5))
        val background = xa.f_2(xa.j_2(shapeBuilder)).apply {
            o(Paint.Style.FILL)
            setTint(UiUtils.getColorCompat(R.color.textColorPrimary, fragment.context))
        }
        (fragment.binding.asrTipText.parent as ViewGroup).clipChildren = false
        fragment.binding.asrTipText.background = background
        val asrTipText = fragment.binding.asrTipText
        asrTipText.isVisible = true
        VdsAgent.onSetViewVisibility(asrTipText, View.VISIBLE)
        // Reaches full size 400 ms after start (100 ms delay plus 300 ms). It has no visible
        // effect if the scale is already 1.
        fragment.binding.asrTipText.animate()
            .scaleX(1f).scaleY(1f).setDuration(300)
            .setStartDelay(100)
            .start()
        // Stored before the tip hides, so leaving mid-display does not show it again. With no
        // context nothing is stored, and it shows next time.
        fragment.context?.putPreference(PreferenceKeys.ASR_TIP_SHOWN, true)
        // Hides 3000 ms after start, which is about 2.6 s after the scale-up ends.
        fragment.mainHandler.postDelayed(AsrTipHideTask(fragment), 3000)
    }
}
