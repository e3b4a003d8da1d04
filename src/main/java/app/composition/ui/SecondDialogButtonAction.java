/*
 * Runs for the second button of a popup dialog: it reads the route of button 1 and, only when that
 * route has a non-empty path, appends the first popup's id as a parameter and hands the route to
 * n_2.J.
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

public final class SecondDialogButtonAction extends Lambda implements Function0 {
    public final List<DialogButton> buttons;
    public final FinishedCompositionFragment fragment;

    @Override
    public final Object invoke() {
        Route route = this.buttons.get(1).buttonRoute;
        boolean hasPath = false;
        boolean valid;
        // hasPath stays false for a null route, a null path or an empty path, and in each of these
        // cases the method returns without doing anything.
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
                // The id is always taken from popups entry 0 and added to the route's own list, so
                // every press adds another entry; with a null list the route is still passed on.
                String targetId = ((TargetPopup) this.fragment.popups.get(0)).popupId;
                params.add(new RouteParam(targetId));
            }

            androidx.activity.n_2.J(route);
        }

        return Unit.INSTANCE;
    }

    public SecondDialogButtonAction(List<DialogButton> buttons, FinishedCompositionFragment fragment) {
        super(0);
        this.buttons = buttons;
        this.fragment = fragment;
    }
}
