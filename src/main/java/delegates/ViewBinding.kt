package delegates

import androidx.fragment.app.Fragment
import com.melvatra.common.util.AutoClearedValue

/** A binding tied to the fragment's view: `var binding: X by viewBinding()`, set in onViewCreated, cleared with the view. */
fun <T : Any> Fragment.viewBinding(): AutoClearedValue<T> = AutoClearedValue(this)
