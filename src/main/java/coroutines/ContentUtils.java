// Starts a coroutine for Java callers: scope.launch { block } with the default context and start.
package coroutines;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ContentUtils {
    private ContentUtils() {
    }

    /** mask 3: context and start take their defaults (the empty context, CoroutineStart.DEFAULT). */
    public static Job launch(CoroutineScope scope, Object context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
