// Listeners of the boxes of VerificationCodeView: typing moves on to the next empty box, delete
// clears the last filled box, focus always goes to the first empty box, and password boxes show
// '*' for each character.
package codeinput

import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.melvatra.ireading.feature.login.VerificationCodeView

/** After each edit: focus the next empty box, report the code, and report completion when every box is filled. */
class CodeTextWatcher(private val view: VerificationCodeView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (!s.isNullOrEmpty()) {
            view.focusFirstEmpty()
        }
        val code = view.getResult()
        view.onCodeListener?.onCodeChanged(code)
        if (code.length == view.childNumber) {
            view.onCodeListener?.onCodeComplete()
        }
    }
}

/** Delete clears the last filled box and moves the focus there. */
class CodeKeyListener(private val view: VerificationCodeView) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
            for (index in view.childCount - 1 downTo 0) {
                val child = view.getChildAt(index) as EditText
                if (child.text.isNotEmpty()) {
                    child.setText("")
                    child.isCursorVisible = true
                    child.requestFocus()
                    break
                }
            }
        }
        return false
    }
}

/** A box that gains focus hands it on to the first empty box. */
class CodeFocusChangeListener(private val view: VerificationCodeView) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            view.focusFirstEmpty()
        }
    }
}

/** Shows '*' in place of every character. */
class CodePasswordTransformation : PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence, view: View?): CharSequence = Masked(source)

    private class Masked(private val source: CharSequence) : CharSequence {
        override val length: Int get() = source.length

        override fun get(index: Int): Char = '*'

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            Masked(source.subSequence(startIndex, endIndex))

        override fun toString(): String = "*".repeat(length)
    }
}
