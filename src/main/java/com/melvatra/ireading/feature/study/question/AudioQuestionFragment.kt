/*
 * Pages through one audio course's questions in a ViewPager2 whose swiping starts locked and
 * follows updateNextButton. Questions are requested from the activity-scoped QuestionViewModel and
 * delivered to a RequestObserver. The document button asks the host to show its overlay and slides
 * a QuestionDocFragment onto the child back stack; hideOverlay clears both overlays and hides that
 * fragment's sheet. questionList is lateinit and read by updateNextButton, so it must be set
 * before that runs.
 */
package com.melvatra.ireading.feature.study.question

import android.os.Bundle
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.base.BaseFragment
import com.melvatra.common.bean.study.Question
import com.noober.background.drawable.DrawableCreator
import databinding.FragmentAudioQuestionBinding
import ext.autoCleared
import request.RequestObserver
import touch.ItemTouchListener
import units.dp
import viewmodel.QuestionViewModel

// The defaults give the fragment manager the no-argument constructor it rebuilds a restored
// fragment with; the host's onCreate then replaces that one with a new fragment.
class AudioQuestionFragment(
    private val planId: String = "",
    private val audioCourseId: String = "",
    private val onMarkKeyPoints: () -> Unit = {},
    private val overlayVisibilityCallback: (Boolean) -> Unit = {},
    private val hasText: Boolean = false
) : BaseFragment(R.layout.fragment_audio_question) {

    companion object

    // Holds the pager item recorded at the last page callback that passed the position-0 check.
    private var currentPosition = 0

    private var binding: FragmentAudioQuestionBinding by autoCleared()

    // activityViewModels shares one QuestionViewModel with the host activity and its other
    // fragments.
    private val viewModel: QuestionViewModel by activityViewModels()

    // Reading this before assignment throws UninitializedPropertyAccessException, for example if
    // updateNextButton runs first.
    private lateinit var questionList: List<Question>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAudioQuestionBinding.bind(view)
        binding.documentBtn.visibility = if (hasText) View.VISIBLE else View.GONE
        binding.documentBtn.setOnClickListener {
            overlayVisibilityCallback(true) // 显示遮罩
            // addToBackStack lets Back pop the document fragment instead of leaving the screen.
            childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_start_right_in,
                    R.anim.slide_start_right_out
                )
                .replace(R.id.fragmentContainer, QuestionDocFragment(audioCourseId), "fragment_doc")
                .addToBackStack(null)
                .commit()
        }

        binding.nextQuestionBtn.setOnClickListener {
            // ViewPager2 clamps the target to the last item, so tapping on the final page stays
            // there.
            binding.viewPager.setCurrentItem(
                binding.viewPager.currentItem + 1,
                true
            )
        }

        binding.overlayView.setOnClickListener {
            binding.overlayView.visibility = View.GONE
        }

        (binding.viewPager.getChildAt(0) as RecyclerView)
            .addOnItemTouchListener(ItemTouchListener(3))
        // Swiping starts disabled; only updateNextButton turns it back on.
        binding.viewPager.isUserInputEnabled = false
        // 注册回调
        binding.viewPager.a(object : ViewPager2.OnPageChangeCallback() {
            // The branch runs only when the argument is 0. For example, stored 2 and current item
            // 2 enables the button, while stored 2 and current item 3 disables it and stores 3.
            override fun a(position: Int) {
                if (position == 0) {
                    updateNextButton(binding.viewPager.currentItem == currentPosition)
                    currentPosition = binding.viewPager.currentItem
                }
            }
        })

        // Observing with viewLifecycleOwner stops delivery once this fragment's view is destroyed.
        viewModel.getQuestions(audioCourseId, 3, 0)
            .observe(viewLifecycleOwner, RequestObserver(3, this))
    }

    // as? yields null when no fragment has that tag or it has another type.
    fun findDocFragment(): QuestionDocFragment? =
        childFragmentManager.findFragmentByTag("fragment_doc") as? QuestionDocFragment

    fun updateNextButton(enabled: Boolean) {
        binding.nextQuestionBtn.isEnabled = enabled
        // Enabled draws a dark stroke over a blue fill, and disabled uses a light blue stroke and
        // fill. Both use a 1 dp stroke and 25 dp corners.
        binding.nextQuestionBtn.background = (if (enabled) {
            DrawableCreator.Builder()
                .setStrokeColor("#1F1F1F".toColorInt())
                .setStrokeWidth(1f.dp())
                .setCornersRadius(25f.dp())
                .setSolidColor("#1979FF".toColorInt())
        } else {
            DrawableCreator.Builder()
                .setStrokeColor("#A5CCFF".toColorInt())
                .setStrokeWidth(1f.dp())
                .setCornersRadius(25f.dp())
                .setSolidColor("#A5CCFF".toColorInt())
        }).build()
        binding.viewPager.isUserInputEnabled = enabled
        // On the last page, e.g. item 4 of 5 questions, the label becomes 划重点; this method never
        // sets it back.
        if (binding.viewPager.currentItem == questionList.size - 1) {
            binding.nextQuestionBtn.text = "划重点"
        }
    }

    fun hideOverlay() {
        // Clears the host's overlay through the callback and this fragment's own overlay, then
        // hides the doc sheet only if that fragment exists.
        overlayVisibilityCallback(false) // 隐藏遮罩
        binding.overlayView.visibility = View.GONE
        findDocFragment()?.let {
            QuestionDocFragment.HideSheetAction(it).invoke()
        }
    }

}
