// Retry clicks of the composition sentence list's state view, picked by case.
package callbacks;

import android.view.View;

import com.melvatra.ireading.feature.composition.AwesomeSentenceListFragment;

public final class DetectSwipeListener implements View.OnClickListener {
    private final int caseId;
    private final Object target;

    public DetectSwipeListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (caseId) {
            // Awesome sentence list: load the sentences again.
            case 8:
                ((AwesomeSentenceListFragment) target).loadSentences();
                break;
            default:
                break;
        }
    }
}
