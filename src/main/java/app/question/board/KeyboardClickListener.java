/*
 * Click listener that reports each click to VdsAgent and performs no other action on the view or
 * on any fragment.
 */
package app.question.board;

import android.view.View;

import com.melvatra.feature.question.KeyboardInputFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

public final class KeyboardClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        KeyboardInputFragment.Companion companion = KeyboardInputFragment.Companion;
        VdsAgent.lambdaOnClick(view);
    }
}
