// Retry buttons of the state views, picked by kind.
package retry;

import android.view.View;

import com.melvatra.feature.course.audio.AudioCourseDocFragment;

public final class ButtonClickListener implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public ButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // Audio course doc: load the doc again.
            case 2:
                ((AudioCourseDocFragment) target).loadDocs();
                break;
            default:
                break;
        }
    }
}
