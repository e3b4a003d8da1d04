package feedback

import android.view.View

/** Checks the phone number (phoneCheck toasts a wrong one) when its editor loses focus. */
class FocusChangeListener(private val phoneCheck: () -> Boolean) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            phoneCheck()
        }
    }
}
