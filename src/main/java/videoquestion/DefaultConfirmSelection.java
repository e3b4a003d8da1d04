package videoquestion;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Default answer handler of the video-with-question page: confirming a selection reports nothing.
 */
public final class DefaultConfirmSelection implements Function2<Object, Object, Flow<Object>> {
    public static final DefaultConfirmSelection INSTANCE = new DefaultConfirmSelection();

    private DefaultConfirmSelection() {
    }

    @Override
    public Flow<Object> invoke(Object question, Object selection) {
        return FlowKt.emptyFlow();
    }
}
