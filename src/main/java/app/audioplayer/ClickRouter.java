/*
 * Click listener whose handler only forwards the clicked view to the analytics agent; the kind
 * given at construction picks the switch branch.
 */
package app.audioplayer;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;

public final class ClickRouter implements View.OnClickListener {

    /**
     * Any value other than 0 takes the default branch.
     */
    public final int kind;

    public ClickRouter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Both kinds only report the click to the analytics agent.
        switch (kind) {
            case 0:
                VdsAgent.lambdaOnClick(v);
                break;
            default:
                VdsAgent.lambdaOnClick(v);
        }
    }

}
