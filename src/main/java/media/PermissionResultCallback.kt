// Permission-request results of the screens, one class for all (kind picks the screen).
package media

import androidx.activity.result.ActivityResultCallback
import com.melvatra.feature.question.FreeEditorFragment

class PermissionResultCallback(private val kind: Int, private val target: Any) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(granted: Boolean) {
        when (kind) {
            // FreeEditorFragment asked for RECORD_AUDIO before dictation: start once granted.
            4 -> if (granted) {
                (target as FreeEditorFragment).startRecognize()
            }
        }
    }
}
