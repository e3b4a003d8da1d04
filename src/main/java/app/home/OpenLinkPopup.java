/*
 * Popup action that looks for the first button whose buttonType is "link". If that button's route
 * has a non-empty path, it appends the current popup's id as a route parameter, passes the route
 * to n_2.J and applies eg.m.Q to the popup queue. Unlike OpenFirstLinkOrDismiss and
 * OpenSecondLinkOrDismiss, nothing happens when no usable route exists: the queue is left alone
 * and showAutoPopup is not called.
 */
package app.home;

import com.melvatra.common.bean.dialog.AutoPopup;
import com.melvatra.common.bean.dialog.DialogButton;
import com.melvatra.common.constant.Route;
import com.melvatra.common.constant.RouteParam;
import com.melvatra.ireading.feature.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

public final class OpenLinkPopup extends Lambda<Unit> implements Function0<Unit> {
    public final List<DialogButton> buttons;
    public final HomeActivity activity;

    public OpenLinkPopup(List<DialogButton> list, HomeActivity homeActivity) {
        super(0);
        this.buttons = list;
        this.activity = homeActivity;
    }

    @Override
    public final Unit invoke() {
        // Linear search over the buttons. next ends as null when the list is empty or holds no
        // "link" button. For example, buttons [close, link, link] yield the second element.
        // areEqual tolerates a null buttonType.
        DialogButton next;
        Iterator<DialogButton> it = this.buttons.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(next.buttonType, "link")) {
                break;
            }
        }
        DialogButton dialogButton = next;
        Route route = dialogButton != null ? dialogButton.buttonRoute : null;
        String path;
        if (route != null && (path = route.path) != null && path.length() > 0) {
            List<RouteParam> list = route.params;
            if (list != null) {
                // The id is read from the head of popupQueue, so the queue must be non-empty here.
                // The route's params list is changed in place, so invoking twice adds the id
                // twice.
                list.add(new RouteParam(((AutoPopup) this.activity.popupQueue.get(0)).popupId));
            }
            androidx.activity.n_2.J(route);
            // The popup was acted on: it leaves the queue, so it does not show again.
            eg.m.Q(this.activity.popupQueue);
        }
        return Unit.INSTANCE;
    }
}
