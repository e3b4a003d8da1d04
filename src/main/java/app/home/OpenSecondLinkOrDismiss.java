package app.home;

import com.melvatra.common.bean.dialog.AutoPopup;
import com.melvatra.common.bean.dialog.DialogButton;
import com.melvatra.common.constant.Route;
import com.melvatra.common.constant.RouteParam;
import com.melvatra.ireading.feature.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class OpenSecondLinkOrDismiss extends Lambda<Unit> implements Function0<Unit> {
    public final List<DialogButton> buttons;
    public final HomeActivity activity;

    public OpenSecondLinkOrDismiss(List<DialogButton> list, HomeActivity homeActivity) {
        super(0);
        this.buttons = list;
        this.activity = homeActivity;
    }

    @Override
    public final Unit invoke() {
        // Needs at least two buttons; a shorter list throws here.
        Route route = this.buttons.get(1).buttonRoute;
        String path;
        // A usable path navigates and takes the popup off the queue. Otherwise the popup is dismissed as
        // in DismissPopups.
        if (route != null && (path = route.path) != null && path.length() > 0) {
            List<RouteParam> list = route.params;
            if (list != null) {
                // The head popup's id is appended to the params, so the queue must be non-empty.
                list.add(new RouteParam(((AutoPopup) this.activity.popupQueue.get(0)).popupId));
            }
            androidx.activity.n_2.J(route);
            // The popup was acted on: it leaves the queue, so it does not show again.
            eg.m.Q(this.activity.popupQueue);
        } else {
            eg.m.Q(this.activity.popupQueue);
            HomeActivity.showAutoPopup(this.activity);
        }
        return Unit.INSTANCE;
    }
}
