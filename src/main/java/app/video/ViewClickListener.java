package app.video;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Kind 16 (with a RemoveAccountFragment target) goes back; kind 0 and every other value run the same code.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind) {
        this.kind = kind;
        this.target = null;
    }

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Both click handlers are empty; only the analytics hook runs
        switch (this.kind) {
            case 0: {
                VdsAgent.lambdaOnClick(view);
                return;
            }
            case 16: {
                // The remove-account page's back arrow: same as its back press.
                VdsAgent.lambdaOnClick(view);
                new com.melvatra.ireading.feature.settings.PopBackStackAction((com.melvatra.ireading.feature.settings.RemoveAccountFragment) this.target).invoke();
                return;
            }
            default: {
                VdsAgent.lambdaOnClick(view);
                return;
            }
        }
    }
}
