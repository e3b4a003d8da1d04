// View-bound delegates: `var binding: XBinding by autoCleared()` / `by viewBinding()`, cleared when the view is destroyed.
package delegate

import androidx.fragment.app.Fragment
import com.melvatra.common.util.AutoClearedValue

fun <T : Any> Fragment.autoCleared(): AutoClearedValue<T> = AutoClearedValue(this)

fun <T : Any> Fragment.viewBinding(): AutoClearedValue<T> = AutoClearedValue(this)
