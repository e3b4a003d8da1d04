/*
 * Click callback that shows a confirmation AlertDialog over the activity. The dialog's action
 * argument is a LearnAgainAction for the same activity, so the restart logic is handed to the
 * dialog rather than run on the click itself.
 */
package app.composition;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.melvatra.common.widget.dialog.AlertDialog;
import com.melvatra.ireading.feature.composition.CompositionActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RelearnDialogClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final CompositionActivity activity;

    public RelearnDialogClickListener(CompositionActivity compositionActivity) {
        super(1);
        this.activity = compositionActivity;
    }

    @Override
    public final Unit invoke(View view) {
        // A new dialog and a new action are built on every click; the flags, the null and the
        // final 184 are passed exactly as given.
        DialogFragment alertDialog = new AlertDialog("确定重新学习本习作吗？", "重新学", "等一等", false, false, new LearnAgainAction(this.activity), null, 184);
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        // Shown with no tag, after which VdsAgent is told about the shown dialog using the same
        // manager and tag.
        alertDialog.show(supportFragmentManager, (String) null);
        VdsAgent.showDialogFragment(alertDialog, supportFragmentManager, (String) null);
        return Unit.INSTANCE;
    }
}
