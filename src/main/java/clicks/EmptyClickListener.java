// A click listener that does nothing: set on a view so its clicks stop there.
package clicks;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    /** The R8 case id the listener was merged under. */
    private final int caseId;

    public EmptyClickListener(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public void onClick(View view) {
    }
}
