/*
 * Shows an audio course's summary screen and fills a container with one inflated title-and-content
 * row per entry fetched through the activity-scoped CoursePlanViewModel. An optional complete
 * button plays a sound and a Lottie animation, then finishes the activity. Scrolling the page
 * triggers a hand animation whose image depends on scroll direction. The ExoPlayer is built on
 * first use, paused in onPause and released in onDestroy.
 */
package com.melvatra.feature.course.audio.question

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import ext.awaitAnimationEnd
import app.ui.UiUtils.createPlayer
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.base.BaseFragment
import com.melvatra.feature.course.databinding.FragmentAudioSummaryBinding
import kotlinx.coroutines.launch
import com.melvatra.common.util.autoCleared
import app.course.CoursePlanViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

class AudioSummaryFragment(
    private val courseId: String,
    private val showCompleteButton: Boolean
) : BaseFragment(R.layout.fragment_audio_summary) {

    private val viewModel: CoursePlanViewModel by activityViewModels()

    internal var binding: FragmentAudioSummaryBinding by autoCleared()
    private val backPressCallback = Runnable {
        activity?.finish()
    }
    /**
     * Lazy, so the player is built on first access, when requireContext() can succeed.
     */
    private val playerDelegate = lazy {
        createPlayer(requireContext())
    }
    internal val player: ExoPlayer
        get() = playerDelegate.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAudioSummaryBinding.bind(view)
        binding.completeBtn.isVisible = showCompleteButton
        binding.completeBtn.setOnClickListener {
            // The coroutine suspends at awaitAnimationEnd, so the activity closes only after the
            // Lottie animation finishes, while the sound may still be playing.
            lifecycleScope.launch {
                // Play the completion sound and animation, then close the screen
                player.setMediaItem(MediaItem.fromUri("asset:///audio/complete_learning.mp3"))
                player.prepare()
                player.play()
                binding.completeLottie.isVisible = true
                binding.completeLottie.playAnimation()
                binding.completeLottie.awaitAnimationEnd()
                activity?.finish()
            }
        }
        // A larger scrollY means scrolling down, which animates the finger image; scrolling up
        // animates the palm image; an unchanged scrollY does nothing.
        binding.scrollView.setOnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > oldScrollY) {
                playHandAnimation(binding.leftFingerImage)
            } else if (scrollY < oldScrollY) {
                playHandAnimation(binding.leftPalmImage)
            }
        }
        viewModel.fetchAudioCourseDoc("2", courseId).observe(viewLifecycleOwner) {
            // A null result is ignored; otherwise every item adds one row to contentContainer.
            it ?: return@observe
            it.forEach { item ->
                val v = LayoutInflater.from(binding.contentContainer.context)
                    .inflate(R.layout.item_question_analysis, binding.contentContainer, false)
                v.findViewById<TextView>(R.id.title).text = item.title
                v.findViewById<TextView>(R.id.contentText).text = item.content
                binding.contentContainer.addView(v)
            }
        }
    }

    private fun playHandAnimation(fingerImage: ImageView) {
        // Runs only when the image is offset vertically. The set then sets translationY to 0, so
        // later calls do nothing until something offsets it again.
        if (fingerImage.translationY == 0f) return
        val animator = ObjectAnimator.ofFloat(
            fingerImage,
            "translationX",
            -fingerImage.width.toFloat()
        ).setDuration(200)
        val animator2 =
            ObjectAnimator.ofFloat(fingerImage, "translationY", 0f)
                .setDuration(200)
        val animator4 =
            ObjectAnimator.ofFloat(fingerImage, "translationX", 0f)
                .setDuration(200)
        val set = AnimatorSet()
        // The steps run one after another, 600 ms in total: slide left by the image's own width
        // (120 px wide gives -120), drop to translationY 0, then slide back to translationX 0.
        set.playSequentially(animator, animator2, animator4)
        set.start()
    }

    override fun onPause() {
        super.onPause()
        player.pause()
    }

    override fun onDestroy() {
        // The player is released before the fragment's own teardown.
        player.release()
        super.onDestroy()
    }
}
