package videoquestion;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Default "video prepared" callback of the video-with-question page: nothing to do.
 */
public final class DefaultVideoPrepared implements Function1<Object, Unit> {
    public static final DefaultVideoPrepared INSTANCE = new DefaultVideoPrepared();

    private DefaultVideoPrepared() {
    }

    @Override
    public Unit invoke(Object duration) {
        return Unit.INSTANCE;
    }
}
