// Builds the question item a course video shows from a video question.
package converter

import app.video.VQuestion
import com.melvatra.common.bean.composition.Question

object VQuestionFactory {
    /**
     * style: 3 for the questions of a video phase. The item takes its defaults for position (1),
     * title (""), quoting (on), user input (off, 0, "") and the selection result (hidden); the
     * question's selections are offered as single choice.
     */
    @JvmStatic
    fun create(question: Question, style: Int): VQuestion =
        VQuestion(style, 0, "", question, true, 1, question.selections, false, 0, "", false, 2 or 4 or 16 or 128 or 256 or 512 or 1024)
}
