/*
 * Logs the result of a question node status update at debug level. It combines the status and
 * progress captured at construction with the Boolean success value that invoke receives.
 */
package com.melvatra.ireading.feature.composition.course.question;

import android.util.Log;

import timber.log.Timber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StatusLogger extends Lambda implements Function1 {
    public final int $status;
    public final int $progress;

    public StatusLogger(int status, int progress) {
        super(1);
        this.$status = status;
        this.$progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean or null; a null value prints as "null".
        Boolean success = (Boolean) obj;
        String tag = QuestionNodeFragment.TAG;
        String message = "updateQuestionNodeStatus, status: " + this.$status + ", progress: " + this.$progress + ", success:" + success;
        boolean loggable = false;
        try {
            // A Log.isLoggable call that throws leaves loggable false, so the message is skipped.
            loggable = Log.isLoggable(tag, 3);
        } catch (Exception e) {
        }
        if (loggable) {
            Timber.tag(tag).log(3, message);
        }
        return Unit.INSTANCE;
    }
}
