// Retry clicks of the composition word list's state view, picked by case.
package anim;

import android.view.View;

import com.melvatra.ireading.feature.composition.AwesomeWordListFragment;

public final class AnimatedClickListener implements View.OnClickListener {
    private final int caseId;
    private final Object target;

    public AnimatedClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (caseId) {
            // Awesome word list: load the words again.
            case 6:
                ((AwesomeWordListFragment) target).loadWords();
                break;
            default:
                break;
        }
    }
}
