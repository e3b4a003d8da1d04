package app.video;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Kind 0 and every other value run the same code, so kind never changes the behavior.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;

    public ViewClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Both click handlers are empty; only the analytics hook runs
        switch (this.kind) {
            case 0: {
                VdsAgent.lambdaOnClick(view);
                return;
            }
            default: {
                VdsAgent.lambdaOnClick(view);
                return;
            }
        }
    }
}
