// Maps a course question to the board item the video question screen shows.
package mapping;

import app.video.VQuestion;

import com.melvatra.common.bean.composition.Question;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * One board item for the question, drawn in the given board style, with its own selections
     * as single choice; the screen sets the position (during or after play) when it sorts them.
     */
    public static VQuestion toQuestionItem(Question question, int style) {
        return new VQuestion(style, 1, "", question, true, 1, question.selections, false, 0, "", false, 0);
    }
}
