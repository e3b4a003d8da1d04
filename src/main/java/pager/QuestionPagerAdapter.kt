/*
 * Feeds the audio course practice's ViewPager2 one AudioQuestionOptionFragment per question, each
 * given the full list and its own position. Answers and scroll offsets from every page go back to
 * the owning AudioQuestionFragment through the two lambdas.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melvatra.common.bean.study.Question
import com.melvatra.feature.course.audio.question.AudioQuestionFragment
import com.melvatra.feature.course.audio.question.AudioQuestionOptionFragment

/** One option page per question of the audio course practice. */
class QuestionPagerAdapter(
    private val fragment: AudioQuestionFragment,
    private val questions: List<Question>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = questions.size

    /**
     * position runs from 0 to questions.size - 1, as set by getItemCount.
     */
    override fun createFragment(position: Int): Fragment =
        AudioQuestionOptionFragment(
            questions,
            position,
            { question: Question, option: String -> fragment.onQuestionAnswered(question, option) },
            { scrollY: Int -> fragment.onOptionScrolled(scrollY) }
        )
}
