// Click listener set on a page's root view (kind 1) so that taps are consumed there and do not
// reach the views underneath.
package app.widget.anim;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;

public final class TargetClickListener implements View.OnClickListener {
    public final int kind;

    public TargetClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.lambdaOnClick(view);
    }
}
