// Tap on a selection row of an audio course practice page.
package quiz;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.text.HtmlCompat;

import com.melvatra.common.bean.composition.Selection;
import com.melvatra.feature.course.audio.question.AudioQuestionOptionFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * The first tap answers the page: the tapped row is selected (and, after a wrong tap, the correct
 * row too, so both show their colors), the result, the correct option and the analysis are
 * filled in, and the page reports the question with the chosen option. Later taps do nothing.
 */
public final class SelectionClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    private final AudioQuestionOptionFragment fragment;
    private final boolean isCorrect;
    private final int correctIndex;

    public SelectionClickListener(AudioQuestionOptionFragment fragment, boolean isCorrect, int correctIndex) {
        super(1);
        this.fragment = fragment;
        this.isCorrect = isCorrect;
        this.correctIndex = correctIndex;
    }

    @Override
    public Unit invoke(View row) {
        LinearLayout container = fragment.getBinding().selectionContainer;
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i).isSelected()) {
                return Unit.INSTANCE;
            }
        }
        row.setSelected(true);
        View correctRow = correctIndex >= 0 ? container.getChildAt(correctIndex) : null;
        if (correctRow != null) {
            correctRow.setSelected(true);
        }
        fragment.getBinding().isCorrectText.setText(isCorrect ? "回答正确" : "回答错误");
        Selection correct = correctIndex >= 0 ? fragment.question.selectionList.get(correctIndex) : null;
        fragment.getBinding().correctSelection.setText(correct != null ? "正确答案：" + correct.option : "");
        String analysis = fragment.question.analysis;
        fragment.getBinding().analysisText.setText(HtmlCompat.fromHtml(analysis != null ? analysis : "", 0));
        Selection chosen = fragment.question.selectionList.get(container.indexOfChild(row));
        fragment.onAnswered.invoke(fragment.question, chosen.option);
        return Unit.INSTANCE;
    }
}
