/*
 * Runs for the first button of a popup dialog: it takes that button's route and, when the route
 * has a non-empty path, adds the first popup's id as a parameter and hands the route to n_2.J.
 */
package app.composition.ui;

import com.melvatra.common.bean.dialog.DialogButton;
import com.melvatra.common.bean.dialog.TargetPopup;
import com.melvatra.common.constant.Route;
import com.melvatra.common.constant.RouteParam;
import com.melvatra.ireading.feature.composition.course.finished.FinishedCompositionFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FirstDialogButtonAction extends Lambda implements Function0 {
    public final List<DialogButton> buttons;
    public final FinishedCompositionFragment fragment;

    @Override
    public final Object invoke() {
        Route route = this.buttons.get(0).buttonRoute;
        boolean hasPath = false;
        boolean valid;
        // A null route, a null path or an empty path all leave hasPath false, and then nothing at
        // all is done.
        if (route != null) {
            String path = route.path;
            if (path != null) {
                if (path.length() > 0) {
                    valid = true;
                } else {
                    valid = false;
                }

                if (valid) {
                    hasPath = true;
                }
            }
        }

        if (hasPath) {
            List<RouteParam> params = route.params;
            if (params != null) {
                // The param goes into the route's own params list, so each press adds one more
                // entry; a null list skips this step but the route is still passed on.
                String targetId = ((TargetPopup) this.fragment.popups.get(0)).popupId;
                params.add(new RouteParam(targetId));
            }

            androidx.activity.n_2.J(route);
        }

        return Unit.INSTANCE;
    }

    public FirstDialogButtonAction(List<DialogButton> buttons, FinishedCompositionFragment fragment) {
        super(0);
        this.buttons = buttons;
        this.fragment = fragment;
    }
}
