// Retry clicks of the state views, picked by case.
package listeners;

import android.view.View;

import com.melvatra.ireading.feature.composition.course.finished.CompositionOutlineFragment;

public final class RetryClickListener implements View.OnClickListener {
    private final int caseId;
    private final Object target;

    public RetryClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (caseId) {
            // Composition outline: load the mind map again.
            case 7:
                ((CompositionOutlineFragment) target).loadMindMap();
                break;
            default:
                break;
        }
    }
}
