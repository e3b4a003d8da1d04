/*
 * Callback that receives a Boolean and logs "post course progress: " plus that value at debug
 * level through Timber. It logs only when Android reports the "VideoCourseActivity" tag as
 * loggable, then invokes onComplete whether or not it logged.
 */
package app.video2;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class LogCourseProgress extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final Function0<Unit> onComplete;

    public LogCourseProgress(Function0<Unit> onComplete) {
        super(1);
        this.onComplete = onComplete;
    }

    @Override
    public Unit invoke(Boolean bool2) {
        // String concatenation handles a null Boolean as "null". For example, true gives "post
        // course progress: true".
        String content = "post course progress: " + bool2;
        Intrinsics.checkNotNullParameter(content, "content");
        boolean loggable = false;
        try {
            loggable = Log.isLoggable("VideoCourseActivity", Log.DEBUG);
        } catch (Exception e) {
            // A failed check leaves the message unlogged.
        }
        if (loggable) {
            Timber.tag("VideoCourseActivity");
            Timber.log(Log.DEBUG, content);
        }
        onComplete.invoke();
        return Unit.INSTANCE;
    }
}
