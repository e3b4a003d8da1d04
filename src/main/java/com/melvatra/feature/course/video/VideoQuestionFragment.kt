/*
 * Builds the answer panel for a video question: one selectable TextView per selection is inflated
 * into selectionContainer. A tap plays a click sound and highlights the correct answer in green.
 * If the tapped answer is wrong, it is also highlighted in red. The tapped selection is then
 * reported through onSelectionChosen. The host can lock or unlock every answer with
 * setSelectionsEnabled, which works only after onViewCreated has set the binding.
 */
package com.melvatra.feature.course.video

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.melvatra.common.base.BaseFragment
import com.melvatra.common.bean.composition.Question
import com.melvatra.common.bean.composition.Selection
import com.gaotu.feihua.xiyue.R
import com.melvatra.feature.course.databinding.FragmentVideoQuestionBinding
import com.noober.background.drawable.DrawableCreator
import extensions.dp
import extensions.preventMultiClick
import com.melvatra.common.util.autoCleared
import helpers.color
import player.AudioPlayerFactory

class VideoQuestionFragment(
    private val question: Question,
    private val onSelectionChosen: (Selection) -> Unit,
) : BaseFragment(R.layout.fragment_video_question) {

    private var binding: FragmentVideoQuestionBinding by autoCleared()
    /**
     * Built lazily, so no player is created until the first answer tap.
     */
    private val audioPlayer: ExoPlayer by lazy(AudioPlayerFactory(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentVideoQuestionBinding.bind(view)

        binding.also { binding ->
            binding.root.setOnClickListener { }
            binding.questionLayout.setOnClickListener { }
            binding.questionText.setOnClickListener { }
        }

        val layoutInflater = LayoutInflater.from(context)
        // Index of the first correct answer. It is -1 if no selection is marked correct, and then
        // only the tapped view gets highlighted.
        var selectedPosition: Int = question.selections.indexOfFirst { it.isCorrect }
        question.selections.forEach { selection ->
            val selectionView = layoutInflater.inflate(
                R.layout.item_video_course_selection,
                binding.selectionContainer,
                false
            ) as TextView
            selectionView.text = selection.text
            // When selected, a correct answer turns green and a wrong one red, both with white
            // text. Unselected answers are white with blue text.
            val selectedSolidColor = if (selection.isCorrect) {
                Color.parseColor("#FF33A429")
            } else {
                color(R.color.red_text, selectionView.context)
            }
            selectionView.background = DrawableCreator.Builder()
                .setCornersRadius(17.dp.toFloat())
                .setSelectedSolidColor(selectedSolidColor, Color.WHITE)
                .build()
            selectionView.setTextColor(
                DrawableCreator.Builder()
                    .setSelectedTextColor(Color.WHITE)
                    .setUnSelectedTextColor(color(R.color.blue_text, selectionView.context))
                    .buildTextColor()
            )
            selectionView.preventMultiClick {
                audioPlayer.setMediaItem(MediaItem.fromUri("asset:///audio/audio_question_board_click.mp3"))
                audioPlayer.prepare()
                audioPlayer.play()

                // Resets selection across the whole list so only the correct answer stays
                // selected, then adds the tapped view. A wrong tap therefore shows both green and
                // red.
                binding.selectionContainer.children.forEachIndexed { index, view ->
                    view.isSelected = index == selectedPosition
                }
                it.isSelected = true
                onSelectionChosen(selection)
            }
            binding.selectionContainer.addView(selectionView)
        }
    }

    fun setSelectionsEnabled(enabled: Boolean) {
        binding.selectionContainer.children.forEach {
            it.isEnabled = enabled
        }
    }
}
