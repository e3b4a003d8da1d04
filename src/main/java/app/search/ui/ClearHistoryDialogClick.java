/*
 * Click handler that asks for confirmation before search history is wiped. It builds an
 * AlertDialog whose confirm action is a ClearHistoryAction for the same fragment, then shows the
 * dialog on the parent fragment manager.
 */
package app.search.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.melvatra.common.widget.dialog.AlertDialog;
import com.melvatra.ireading.feature.search.SearchFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearHistoryDialogClick extends Lambda implements Function1 {
    public final SearchFragment fragment;

    public ClearHistoryDialogClick(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((View) obj).getClass();
        AlertDialog alertDialog = new AlertDialog("确定删除全部搜索历史？", "确定", "取消", false, false, new ClearHistoryAction(this.fragment), null, 184);
        FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
        // The dialog is registered in the parent fragment manager under the tag historyDialog.
        alertDialog.show(parentFragmentManager, "historyDialog");
        VdsAgent.showDialogFragment(alertDialog, parentFragmentManager, "historyDialog");
        return Unit.INSTANCE;
    }
}
