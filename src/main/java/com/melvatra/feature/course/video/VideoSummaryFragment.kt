/*
 * Shows a course's summary items and, in complete mode, ends the lesson with a sound and an
 * animation before handing control back through onExit. The summary list comes from the
 * activity-scoped CoursePlanViewModel and each item is inflated into contentContainer. The
 * ExoPlayer is created on first access, paused in onPause and released in onDestroy. onExit is the
 * single way out, reached from back press, the back button, or the end of the completion
 * animation.
 */
package com.melvatra.feature.course.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.gaotu.feihua.xiyue.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.melvatra.common.base.BaseFragment
import com.melvatra.common.bean.course.Course
import com.melvatra.common.bean.course.Summay
import com.melvatra.feature.course.databinding.FragmentVideoSummaryBinding
import app.course.CoursePlanViewModel
import com.melvatra.common.util.autoCleared
import ext.awaitAnimationEnd
import kotlinx.coroutines.launch

/**
 * completeMode picks which of the two buttons is shown, and onExit is invoked on every exit path.
 */
class VideoSummaryFragment(private val course: Course, private val completeMode: Boolean, private val onExit: () -> Unit) :
    BaseFragment(R.layout.fragment_video_summary) {

    private val viewModel: CoursePlanViewModel by activityViewModels()

    private var binding by autoCleared<FragmentVideoSummaryBinding>()

    /**
     * Built on first access, which needs the fragment to be attached because of requireContext().
     */
    private val player by lazy { ExoPlayer.Builder(requireContext()).build() }

    override fun getBackPressHandler(): () -> Unit {
        return { onExit.invoke() }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentVideoSummaryBinding.bind(view)
        // Swallows clicks on the root view
        view.setOnClickListener { }
        // isInvisible keeps each button's layout space, so the screen looks the same in both
        // modes.
        binding.backBtn.isInvisible = completeMode
        binding.backBtn.setOnClickListener { onExit.invoke() }
        binding.completeBtn.isInvisible = !completeMode
        binding.completeBtn.setOnClickListener {
            // Launched in the fragment's lifecycleScope, so waiting for the animation is cancelled
            // along with the fragment.
            lifecycleScope.launch { playCompleteSound() }
        }
        val inflater = LayoutInflater.from(context)
        // Each emitted list is appended to contentContainer, with one item_summary view per Summay
        // in list order, and the observer is bound to the view's lifecycle.
        viewModel.fetchCourseSummary(course.courseId).observe(viewLifecycleOwner) { result: List<Summay> ->
            result.forEach { item ->
                val itemView = inflater.inflate(R.layout.item_summary, binding.contentContainer, false)
                itemView.findViewById<TextView>(R.id.titleText).text = item.title
                itemView.findViewById<TextView>(R.id.contentText).text = item.content
                binding.contentContainer.addView(itemView)

            }
        }
    }

    /**
     * The order is sound first, then the animation, which is awaited, and only after it ends does
     * onExit run.
     */
    private suspend fun playCompleteSound() {
        player.setMediaItem(MediaItem.fromUri("asset:///audio/complete_learning.mp3"))
        player.prepare()
        player.play()
        binding.completeLottie.isVisible = true
        binding.completeLottie.playAnimation()
        binding.completeLottie.awaitAnimationEnd()
        onExit.invoke()
    }

    override fun onDestroy() {
        // Released together with the fragment, which keeps the player for its whole life.
        player.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The player is only paused here, so the same instance can be used again until onDestroy.
        player.pause()
    }
}
