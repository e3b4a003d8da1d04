// Scroll listeners the compiled code merged into one class, picked by kind.
package quiz;

import androidx.core.widget.NestedScrollView;

import com.melvatra.feature.course.audio.question.AudioQuestionOptionFragment;

public final class ScrollListener implements NestedScrollView.OnScrollChangeListener {
    private final Object target;
    private final int kind;

    public ScrollListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (kind) {
            // Practice page: the host hears how far the page is scrolled.
            case 0:
                ((AudioQuestionOptionFragment) target).onPageChanged.invoke(scrollY);
                break;
            default:
                break;
        }
    }
}
