/*
 * Waits 500 ms in the calling coroutine, then starts recognition on the fragment.
 */
package app.question.board

import com.melvatra.feature.question.FreeEditorFragment
import kotlinx.coroutines.delay

class FreeEditorInitCoroutine(
    private val fragment: FreeEditorFragment
) {
    suspend operator fun invoke() {
        delay(500)
        fragment.startRecognize()
    }
}
