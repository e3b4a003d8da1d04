// Merged click actions keyed by kind; kind 11: retry loading the skill data of a CompositionSkillFragment.
package callbacks

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.composition.ui.CompositionSkillFetcher
import com.melvatra.ireading.feature.composition.course.finished.CompositionSkillFragment
import kotlinx.coroutines.launch

class ActionCallback(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            11 -> {
                val fragment = target as CompositionSkillFragment
                fragment.lifecycleScope.launch(block = CompositionSkillFetcher(fragment, null))
            }
        }
    }
}
