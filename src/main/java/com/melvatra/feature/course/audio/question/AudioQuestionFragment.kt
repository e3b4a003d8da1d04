/*
 * Shows an audio course's questions one per ViewPager2 page, loaded through the activity-scoped
 * CoursePlanViewModel, and leads the learner through them with a next button. Answering a question
 * through onQuestionAnswered enables the button and swiping. Pressing the button shows an overlay,
 * disables both, plays a finger hint and posts a delayed page advance; on the last page it leads
 * to the summary instead. currentPage tracks the page reached and is kept in step by the runnable
 * and the page-change callback. A document sheet opens as a child fragment under a fixed tag and
 * is hidden again with the overlay.
 */
package com.melvatra.feature.course.audio.question

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.base.BaseFragment
import com.melvatra.common.bean.study.Question
import com.melvatra.feature.course.databinding.FragmentAudioQuestionBinding
import com.noober.background.drawable.DrawableCreator
import app.course.CoursePlanViewModel
import dimension.dp
import pager.QuestionPagerAdapter
import app.pager.SwipeDirectionTouchListener
import com.melvatra.common.util.autoCleared

@Suppress("DEPRECATION")
class AudioQuestionFragment(
    val title: String,
    @JvmField
    val relationId: String,
    @JvmField
    val onFinished: () -> Unit,
    val onOverlayVisibilityChange: (hide: Boolean) -> Unit,
    val showDocument: Boolean
) : BaseFragment(R.layout.fragment_audio_question) {

    companion object {
        private const val DOC_SHEET_TAG = "fragment_doc"
    }

    var binding by autoCleared<FragmentAudioQuestionBinding>()
    private val viewModel by activityViewModels<CoursePlanViewModel>()

    /**
     * Set only when the fetch delivers a non-null list; the click handlers and updateNextButton
     * read it and rely on that having happened.
     */
    lateinit var questionList: List<Question>
    private var currentPage = 0

    /**
     * Runs 300 ms after a next click: it re-enables input, moves one page on, and switches the
     * button text if the new page is the last. For example, with 3 questions currentPage 1 becomes
     * 2, and 2 + 1 >= 3.
     */
    private val nextPageRunnable = Runnable {
        updateNextButton(true)
        currentPage += 1
        binding.viewPager.currentItem = currentPage
        if (currentPage + 1 >= questionList.size) {
            binding.nextQuestionBtn.text = "划重点"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentAudioQuestionBinding.bind(view)

        binding.documentBtn.visibility = if (showDocument) View.VISIBLE else View.GONE
        binding.documentBtn.setOnClickListener { onDocBtnClick() }
        binding.nextQuestionBtn.setOnClickListener { onNextQuestionBtnClick() }
        binding.overlayView.setOnClickListener { hideOverlay() }

        // The pager's first child is its RecyclerView, so the swipe listener is attached there to
        // see the pager's item touches.
        binding.viewPager.getChildAt(0)
            .let { it as RecyclerView }
            .addOnItemTouchListener(SwipeDirectionTouchListener(3))

        // Swiping starts off and is first enabled by updateNextButton(true) after an answer.
        binding.viewPager.isUserInputEnabled = false
        // Once a scroll settles, the next button is enabled only if the pager is still on the current page
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // Example: on page 1 the learner swipes to page 2, so the button is disabled
                    // until that question is answered, and currentPage becomes 2.
                    updateNextButton(binding.viewPager.currentItem == currentPage)
                    currentPage = binding.viewPager.currentItem
                }
            }
        })

        viewModel.fetchQuestions(relationId, 3, 0).observe(viewLifecycleOwner) {
            if (it != null) {
                questionList = it
                binding.viewPager.adapter = QuestionPagerAdapter(this, questionList)
                // A single question shows the last-page text straight away; two or more start with
                // the next-question text.
                binding.nextQuestionBtn.text = if (questionList.size < 2) "划重点" else "下一题"
            }
        }
    }

    private fun onDocBtnClick() {
        // Any sheet already open under the same tag is hidden first, so only one is shown.
        findDocFragment()?.let { HideDocSheetAction(it).invoke() }
        onOverlayVisibilityChange.invoke(false)
        val sheetFragment = QuestionDocFragment.newInstance(title, questionList, relationId)
        sheetFragment.show(childFragmentManager, DOC_SHEET_TAG)
    }

    fun hideOverlay() {
        onOverlayVisibilityChange.invoke(false)
        binding.overlayView.visibility = View.GONE
        findDocFragment()?.let { HideDocSheetAction(it).invoke() }
    }

    private fun onNextQuestionBtnClick() {
        val page = binding.viewPager.currentItem
        onOverlayVisibilityChange.invoke(true)

        binding.overlayView.visibility = View.VISIBLE

        if (page + 1 >= questionList.size) {
            updateNextButton(false)
            // The last page's 划重点 leads on to the course's summary with its complete button; no
            // page advance is scheduled on the last page.
            showSummary()
            return
        }
        updateNextButton(false)
        animateFinger(binding.rightFingerImage)

        // The page moves at 300 ms, during the finger hint's 600 ms of steps, and the bottom shade
        // is cleared at 900 ms, after the hint ends.
        getMainHandler().postDelayed(nextPageRunnable, 300L)
        getMainHandler().postDelayed(ResetAlphaRunnable(this), 900L)
    }

    private class ResetAlphaRunnable(private val fragment: AudioQuestionFragment) : Runnable {
        override fun run() {
            fragment.binding.overlayBottomView.alpha = 0f
        }
    }

    private fun updateNextButton(enabled: Boolean) {
        binding.nextQuestionBtn.isEnabled = enabled
        // When enabled, the button is filled with a dark outline; when disabled, one light colour
        // is used for both fill and outline.
        binding.nextQuestionBtn.background = if (enabled) {
            DrawableCreator.Builder()
                .setStrokeColor(Color.parseColor("#1F1F1F"))
                .setStrokeWidth(1.dp)
                .setCornersRadius(8.dp)
                .setSolidColor(Color.parseColor("#1979FF"))
                .build()
        } else {
            DrawableCreator.Builder()
                .setStrokeColor(Color.parseColor("#A5CCFF"))
                .setStrokeWidth(1.dp)
                .setCornersRadius(8.dp)
                .setSolidColor(Color.parseColor("#A5CCFF"))
                .build()
        }
        // Swiping is gated together with the button, so the learner can't swipe ahead before
        // answering either.
        binding.viewPager.isUserInputEnabled = enabled
        // The last-page text is re-applied here because the runnable sets it only after a move.
        if (binding.viewPager.currentItem == questionList.size - 1) {
            binding.nextQuestionBtn.text = "划重点"
        }
    }


    fun findDocFragment(): QuestionDocFragment? {
        // A fragment under this tag that isn't a QuestionDocFragment yields null.
        childFragmentManager.findFragmentByTag(DOC_SHEET_TAG)?.let {
            return it as? QuestionDocFragment
        }
        return null
    }


    /** An answered question is posted, and the learner may go on: the next button and swiping are enabled. */
    fun onQuestionAnswered(question: Question, option: String) {
        postAnswer(question, option)
        updateNextButton(true)
    }

    /** The bottom shade shows while the current option page is scrolled down. */
    fun onOptionScrolled(scrollY: Int) {
        binding.overlayBottomView.alpha = if (scrollY > 0) 1f else 0f
    }

    /**
     * Slides the hint left by its own width, then to translationY 0, then back, 200 ms each. Once
     * translationY is 0, later calls return at once.
     */
    private fun animateFinger(imageView: ImageView) {
        val translationY = imageView.translationY
        if (translationY == 0f) {
            return
        }

        val animator1 = ObjectAnimator.ofFloat(imageView, "translationX", (-imageView.width).toFloat()).setDuration(200)
        val animator2 = ObjectAnimator.ofFloat(imageView, "translationY", 0f).setDuration(200)
        val animator3 = ObjectAnimator.ofFloat(imageView, "translationX", 0f).setDuration(200)

        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(animator1, animator2, animator3)
        animatorSet.start()
    }

}
