/*
 * Replaces the activity's popup queue with the auto popups of a fetched DialogConfig, then calls
 * HomeActivity.showAutoPopup.
 */
package app.home;

import com.melvatra.common.bean.dialog.AutoPopup;
import com.melvatra.common.bean.dialog.DialogConfig;
import com.melvatra.ireading.feature.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class UpdatePopupConfig extends Lambda<Unit> implements Function1<DialogConfig, Unit> {
    public final HomeActivity activity;

    public UpdatePopupConfig(HomeActivity homeActivity) {
        super(1);
        this.activity = homeActivity;
    }

    @Override
    public Unit invoke(DialogConfig dialogConfig) {
        DialogConfig dialogConfig2 = dialogConfig;
        // The queue is cleared in every case, so a null config or a null autoPopupList leaves it
        // empty rather than keeping old entries. For example, a config with three popups gives a
        // queue of exactly those three, in list order.
        this.activity.popupQueue.clear();
        if (dialogConfig2 != null) {
            List<AutoPopup> list = dialogConfig2.autoPopupList;
            if (list != null) {
                this.activity.popupQueue.addAll(list);
            }
        }
        HomeActivity.showAutoPopup(this.activity);
        return Unit.INSTANCE;
    }
}
