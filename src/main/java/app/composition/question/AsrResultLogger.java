/*
 * Callback that logs at debug level whether posting the ASR file succeeded, using the question
 * fragment's tag. It is shared as a stateless singleton and always returns Unit.
 */
package app.composition.question;

import android.util.Log;
import com.melvatra.ireading.feature.composition.course.question.QuestionNodeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AsrResultLogger extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * One shared instance is enough because the logger keeps no state between calls.
     */
    public static final AsrResultLogger INSTANCE = new AsrResultLogger();

    public AsrResultLogger() {
        super(1);
    }

    @Override
    public final Unit invoke(Object o) {
        // The value arrives untyped. A non-Boolean throws ClassCastException, while null is
        // printed as "null" in the message.
        Boolean success = (Boolean) o;
        String tag = QuestionNodeFragment.TAG;
        Intrinsics.checkNotNullExpressionValue(tag, "TAG");
        String content = "post asr file, success: " + success;
        Intrinsics.checkNotNullParameter(content, "content");
        boolean isLoggable = false;
        // If isLoggable throws, the exception is swallowed and isLoggable stays false, so nothing
        // is logged.
        try {
            // Level 3 is Log.DEBUG, so the message is written only when debug output is enabled
            // for the tag.
            isLoggable = Log.isLoggable(tag, 3);
        } catch (Exception e) {
        }
        if (isLoggable) {
            // Applies the tag to every registered logger, then logs at debug level.
            timber.log.Timber.Forest.getClass();
            timber.log.Timber.Tree[] sinks = timber.log.Timber.Forest.forest().toArray(new timber.log.Timber.Tree[0]);
            int length = sinks.length;
            int i = 0;
            while (i < length) {
                timber.log.Timber.Tree sink = sinks[i];
                i++;
                timber.log.Timber.Forest.tag(tag);
            }
            timber.log.Timber.Forest.log(3, content);
        }
        return Unit.INSTANCE;
    }
}
