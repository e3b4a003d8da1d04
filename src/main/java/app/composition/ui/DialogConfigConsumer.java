/*
 * Copies the popups of a received DialogConfig into the host fragment's popups list, which the
 * dialog button actions later read by index.
 */
package app.composition.ui;

import com.melvatra.common.bean.dialog.DialogConfig;
import com.melvatra.ireading.feature.composition.course.finished.FinishedCompositionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogConfigConsumer extends Lambda implements Function1 {
    public final FinishedCompositionFragment fragment;

    @Override
    public final Object invoke(Object o) {
        DialogConfig config = (DialogConfig) o;
        // A null config leaves the list as it was; otherwise clearing first makes each delivery
        // replace the list instead of adding to it.
        if (config != null) {
            this.fragment.popups.clear();
            this.fragment.popups.addAll(config.popups);
        }

        return Unit.INSTANCE;
    }

    public DialogConfigConsumer(FinishedCompositionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
