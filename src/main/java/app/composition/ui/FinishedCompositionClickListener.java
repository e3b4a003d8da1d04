/*
 * Serves two buttons of the finished-composition screen, chosen by kind: kind 0 asks for
 * confirmation before starting the composition over, and any other kind briefly shows the player
 * controls through showControlsTemporarily.
 */
package app.composition.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.melvatra.common.widget.dialog.AlertDialog;
import com.melvatra.ireading.feature.composition.course.finished.FinishedCompositionFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

public final class FinishedCompositionClickListener implements View.OnClickListener {
    public final int kind;
    public final FinishedCompositionFragment composition;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // VdsAgent is told of the click first in both branches, before the action runs.
                VdsAgent.lambdaOnClick(view);
                // The confirmation dialog carries a LearnAgainAction built for the host fragment.
                DialogFragment dialog = new AlertDialog("确定重新学习本习作吗？", "重新学", "等一等", false, false, new LearnAgainAction(this.composition), null, 184);
                // The dialog is shown on the parent fragment's manager, so it belongs to the
                // host's parent rather than to the composition fragment's children.
                FragmentManager parentFragmentManager = this.composition.getParentFragmentManager();
                dialog.show(parentFragmentManager, null);
                VdsAgent.showDialogFragment(dialog, parentFragmentManager, null);
                break;
            }
            default: {
                VdsAgent.lambdaOnClick(view);
                this.composition.showControlsTemporarily();
                break;
            }
        }
    }

    public FinishedCompositionClickListener(FinishedCompositionFragment composition, int kind) {
        this.kind = kind;
        this.composition = composition;
    }
}
