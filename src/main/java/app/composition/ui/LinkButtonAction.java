/*
 * Opens the route of the first dialog button whose type is "link". Before passing the route to
 * n_2.J, it adds the first popup's id as a route parameter.
 */
package app.composition.ui;

import com.melvatra.common.bean.dialog.DialogButton;
import com.melvatra.common.bean.dialog.TargetPopup;
import com.melvatra.common.constant.Route;
import com.melvatra.common.constant.RouteParam;
import com.melvatra.ireading.feature.composition.course.finished.FinishedCompositionFragment;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LinkButtonAction extends Lambda implements Function0 {
    public final List<DialogButton> buttons;
    public final FinishedCompositionFragment fragment;

    public LinkButtonAction(List<DialogButton> list, FinishedCompositionFragment finishedCompositionFragment) {
        super(0);
        this.buttons = list;
        this.fragment = finishedCompositionFragment;
    }

    @Override
    public final Object invoke() {
        Object match;
        Route route;
        // This is a linear search: buttons after the first "link" match are never examined, and
        // finding no match leaves route null.
        Iterator<DialogButton> it = this.buttons.iterator();
        while (true) {
            if (it.hasNext()) {
                match = it.next();
                if (Intrinsics.areEqual(((DialogButton) match).type, "link")) {
                    break;
                }
            } else {
                match = null;
                break;
            }
        }
        DialogButton dialogButton = (DialogButton) match;
        if (dialogButton != null) {
            route = dialogButton.route;
        } else {
            route = null;
        }
        String path = route != null ? route.path : null;
        // A null route, a null path and an empty path all give length 0, so nothing is opened.
        // This test also guarantees route is non-null before route.params is read.
        if ((path != null ? path.length() : 0) > 0) {
            List<RouteParam> list = route.params;
            // popups.get(0) needs at least one popup. If params is null, the id is not added but
            // the route is still opened.
            if (list != null) {
                list.add(new RouteParam(((TargetPopup) this.fragment.popups.get(0)).popupId));
            }
            androidx.activity.n_2.J(route);
        }
        return Unit.INSTANCE;
    }
}
