/*
 * Hosts one audio-course screen reached through the "/app/audio_question" route. It reads the
 * course id, plan id, an event string and a has-text flag from the intent, then chooses the child
 * fragment from the event. For "question" it shows AudioQuestionFragment and passes two lambdas
 * back into this activity's views: one relabels the action text, the other shows or hides the
 * overlay. Any other event, including a missing one, shows AudioSummaryFragment.
 */
package com.melvatra.ireading.feature.study.question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.gaotu.feihua.xiyue.R
import com.gyf.immersionbar.ImmersionBar
import databinding.ActivityAudioQuestionBinding

@Route(path = "/app/audio_question")
class AudioQuestionActivity : BaseActivity(0) {

    companion object

    // 通过反射创建视图绑定并设置为内容视图
    private val binding by lazy {
        val inflated = ActivityAudioQuestionBinding::class.java
            .getMethod("a", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityAudioQuestionBinding
        setContentView(inflated.root)
        inflated
    }
    lateinit var audioCourseId: String
    lateinit var planId: String
    lateinit var event: String
    var hasText: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            i()
            init()
        }

        // Missing extras become empty strings, so the lateinit fields are always set before use;
        // an empty id is passed on unchanged.
        audioCourseId = intent.getStringExtra("audio_course_id") ?: ""
        planId = intent.getStringExtra("plan_id") ?: ""
        event = intent.getStringExtra("audio_course_event") ?: ""
        hasText = intent.getBooleanExtra("audio_course_has_text", false)

        binding.backButton.setOnClickListener { finish() }
        // A tap hides the overlay here; the question fragment can show it again through
        // overlayVisibilityCallback.
        binding.overlayView.setOnClickListener { binding.overlayView.visibility = View.GONE }

        // The label and the fragment choice use the same test. So "question" shows 做练习 with the
        // question fragment, and any other value shows 划重点 with the summary.
        binding.actionText.text = if (event == "question") "做练习" else "划重点"
        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            // The tags "fragment_question" and "fragment_summary" let findFragmentByTag locate
            // whichever fragment was added.
            if (event == "question") {
                replace(
                    R.id.fragmentContainer,
                    AudioQuestionFragment(
                        planId = planId,
                        audioCourseId = audioCourseId,
                        onMarkKeyPoints = { binding.actionText.text = "划重点" },
                        overlayVisibilityCallback = { show ->
                            binding.overlayView.visibility = if (show) View.VISIBLE else View.GONE
                        },
                        hasText = hasText
                    ),
                    "fragment_question"
                )
            } else {
                replace(
                    R.id.fragmentContainer,
                    AudioSummaryFragment(audioCourseId, false),
                    "fragment_summary"
                )
            }
            // commit only schedules the transaction, so the fragment attaches after onCreate
            // returns.
            commit()
        }
    }

}
