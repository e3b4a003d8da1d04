/*
 * Shows either the practice questions or the summary for one audio course, chosen by the event
 * extra. The course id, plan id and text flag come from the intent, and a missing string becomes
 * "". It styles the system bars, wires the back and overlay clicks, sets the title, and then puts
 * the chosen fragment in the container.
 */
package com.melvatra.feature.course.audio.question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.commit
import audioplayer.AudioPlayerActivity
import app.ui.callbacks.ActionClickListener
import app.ui.callbacks.DialogClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.gaotu.feihua.xiyue.R
import app.binding.AudioQuestionBinding
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/course/audio_question")
class AudioQuestionActivity : AudioPlayerActivity(null) {

  // The binding is inflated through its static inflate method looked up by name
  private val binding by lazy {
    val inflated = AudioQuestionBinding::class.java
      .getMethod("inflate", LayoutInflater::class.java)
      .invoke(null, layoutInflater) as AudioQuestionBinding
    setContentView(inflated.root)
    inflated
  }
  private lateinit var audioCourseId: String
  private lateinit var planId: String
  private lateinit var event: String
  private var hasText: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // These settings take effect only when init() is called at the end.
    with(ImmersionBar.with(this)) {
      statusBarDarkFont(true)
      navigationBarDarkIcon(true)
      navigationBarColor(android.R.color.white)
      init()
    }

    audioCourseId = intent.getStringExtra("audio_course_id") ?: ""
    planId = intent.getStringExtra("plan_id") ?: ""
    // Any value other than "question", including a missing extra, leads to the summary branch.
    event = intent.getStringExtra("audio_course_event") ?: ""
    hasText = intent.getBooleanExtra("audio_course_has_text", false)
    binding.apply {
      backImage.setOnClickListener(DialogClickListener(4, this@AudioQuestionActivity))
      overlayView.setOnClickListener(ActionClickListener(4, this@AudioQuestionActivity))
      titleText.text = if (event == "question") "做练习" else "划重点"

      supportFragmentManager.commit {
        setReorderingAllowed(true)
        if (event == "question") {
          // Passes the plan id as the fragment title. When the fragment finishes, the header
          // switches to the summary label, and the fragment controls the overlay's visibility.
          replace(
            R.id.fragmentContainer,
            AudioQuestionFragment(
              title = planId,
              relationId = audioCourseId,
              onFinished = { titleText.text = "划重点" },
              onOverlayVisibilityChange = { overlayView.visibility = if (it) View.VISIBLE else View.GONE },
              showDocument = hasText
            ), "fragment_question"
          )
        } else {
          // Shown without its complete button; the tag lets the fragment be found again with
          // findFragmentByTag.
          replace(
            R.id.fragmentContainer,
            AudioSummaryFragment(courseId = audioCourseId, showCompleteButton = false),
            "fragment_summary"
          )
        }
      }
    }
  }

  companion object
}
