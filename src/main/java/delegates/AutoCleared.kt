package delegates

import androidx.fragment.app.Fragment
import com.melvatra.common.util.AutoClearedValue

/** A value tied to the fragment's view: `var binding: X by autoCleared()`, cleared when the view is destroyed. */
fun <T : Any> Fragment.autoCleared(): AutoClearedValue<T> = AutoClearedValue(this)
