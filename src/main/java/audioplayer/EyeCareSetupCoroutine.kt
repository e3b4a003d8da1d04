/*
 * Keeps the view's background in step with the eye-care preference, showing a warm translucent
 * tint when it is true and transparency when it is false or null.
 */
package audioplayer

import android.graphics.Color
import android.view.View
import app.prefs2.getPreferenceFlow
import base.BaseActivity
import prefs.eyeCareKey

/**
 * 设置护眼层视图
 */
internal suspend fun BaseActivity.setupEyeCareView(view: View) {
    getPreferenceFlow(eyeCareKey).collect { enable ->
        val color = if (enable == true) {
            // The fixed ratio 0.375 blends toward near-black, giving alpha 67, red 128, green 116
            // and blue 37.
            val progress = 30 / 80f
            Color.argb(
                (180f * progress).toInt(),
                (200 - (200 - 10) * progress).toInt(),
                (180 - (180 - 10) * progress).toInt(),
                (60 - 60 * progress).toInt(),
            )
        } else {
            Color.TRANSPARENT
        }
        // 是否开启护眼功能
        view.setBackgroundColor(color)
    }
}
