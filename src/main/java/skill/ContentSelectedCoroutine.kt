// Coroutine run when a skill-case content is selected: moves the comment next to the selected text.
package skill

import android.graphics.Rect
import android.widget.TextView
import app.composition.ui.translationSync
import com.melvatra.ireading.feature.composition.course.finished.CompositionSkillFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ContentSelectedCoroutine(
    private val fragment: CompositionSkillFragment,
    private val contentTextView: TextView,
    private val rect: Rect,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.translationSync(contentTextView, rect)
    }
}
