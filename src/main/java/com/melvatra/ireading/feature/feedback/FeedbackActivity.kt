/*
 * Runs a feedback form screen with a content editor and a phone editor. The content editor's
 * length drives the submit button and a character counter, and the phone editor is filled from the
 * current user. One phone-length check lambda is shared by the phone field's focus listener and
 * the submit click listener, so both apply the same rule.
 */
package com.melvatra.ireading.feature.feedback

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import audioplayer.AudioPlayerActivity
import app.question.board.SelectionActionClickListener
import app.ui.callbacks.DialogClickListener
import com.gaotu.feihua.xiyue.R
import app.feedback.FeedbackViewModel
import feedback.FocusChangeListener
import app.user.UserManager2
import extensions.showSoftKeyboard
import viewbinding.ActivityFeedbackBinding

class FeedbackActivity : AudioPlayerActivity(R.layout.activity_feedback) {

    val viewModel by viewModels<FeedbackViewModel>()

    // Inflates the layout and sets it as the content view on first access
    val binding by lazy {
        ActivityFeedbackBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    val handler by lazy { Handler(mainLooper) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.back.setOnClickListener(DialogClickListener(15, this))
        binding.contentEditor.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Reads the editor's text rather than s. For 5 characters the counter shows 5/200
                // and submit is enabled, while 0 characters disables it.
                val length = binding.contentEditor.text.length
                binding.submit.isEnabled = length > 0
                binding.wordCount.text = "$length/200"
                // The toast fires on every change while the length is 200 or more, not just once.
                if (length >= 200) {
                    showToast(this@FeedbackActivity, "已达最大字数")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.contentEditor.showSoftKeyboard()

        // Returns false with a toast only for 1 to 10 characters, such as 7 digits. An empty field
        // or 11 or more characters passes.
        val phoneCheck = {
            val length = binding.phoneEditor.text.toString().length
            if (length in 1..10) {
                showToast(this, "请输入正确的手机号")
                false
            } else {
                true
            }
        }
        binding.phoneEditor.setText(UserManager2.getInstance().user?.phone)
        binding.phoneEditor.onFocusChangeListener = FocusChangeListener(phoneCheck)
        binding.submit.setOnClickListener(SelectionActionClickListener(phoneCheck, this, 1))
    }

    companion object
}
