// Click listener of activity screens, chosen by kind (16: the profile's back button).
package callbacks;

import android.app.Activity;
import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActivityClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 16:
                // Back closes the profile screen.
                ((Activity) this.target).finish();
                return;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
