/*
 * Receives the Boolean outcome of a video progress report. It logs the outcome at debug level with
 * the phase, seconds and finished flag it was created with, then forwards the outcome unchanged to
 * the wrapped callback.
 */
package app.composition2;

import android.util.Log;

import app.study.StudyPhase2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportVideoProgressAction extends Lambda implements Function1 {
    /**
     * studyPhase, seconds and finished appear only in the log line; they never change what the
     * callback receives.
     */
    public final StudyPhase2 studyPhase;
    public final int seconds;
    public final boolean finished;
    public final Function1<Boolean, Unit> callback;

    public ReportVideoProgressAction(StudyPhase2 studyPhase, int seconds, boolean finished, Function1<? super Boolean, Unit> callback) {
        super(1);
        this.studyPhase = studyPhase;
        this.seconds = seconds;
        this.finished = finished;
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public Object invoke(Object p1) {
        Boolean success = (Boolean)p1;
        String message = "reportVideoProgress, studyPhase: " + this.studyPhase + ", seconds: " + this.seconds + ", finished: " + this.finished + ", success: " + success;
        boolean loggable = false;
        try {
            // An exception from the isLoggable check skips the log line but still reaches the
            // callback.
            loggable = Log.isLoggable("CompositionCourseActivity", Log.DEBUG);
        } catch (Exception e) {}
        if (loggable) {
            kl.a_2.c_2[] trees = kl.a_2.c;
            for (kl.a_2.c_2 tree : trees) {
                tree.a.set("CompositionCourseActivity");
            }
            kl.a_2.a.c(Log.DEBUG, message);
        }
        Function1<Boolean, Unit> callback = this.callback;
        // A null outcome throws here, so the callback never receives null.
        Intrinsics.checkNotNullExpressionValue(success, "it");
        callback.invoke(success);
        return Unit.INSTANCE;
    }
}
