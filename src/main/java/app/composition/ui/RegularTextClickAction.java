/*
 * Handles a tap on ordinary, non-blank template text. It writes a debug log line under the
 * template fragment's tag when that tag is loggable, then asks the host to dismissMaterialList.
 */
package app.composition.ui;

import android.util.Log;

import com.melvatra.ireading.feature.composition.course.finished.CompositionTemplateExampleFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class RegularTextClickAction extends Lambda implements Function0 {
    public final CompositionTemplateExampleFragment fragment;

    public RegularTextClickAction(CompositionTemplateExampleFragment compositionTemplateExampleFragment) {
        super(0);
        this.fragment = compositionTemplateExampleFragment;
    }

    @Override
    public final Object invoke() {
        String tag = CompositionTemplateExampleFragment.TAG;
        Intrinsics.checkNotNullExpressionValue(tag, "TAG");
        boolean loggable = false;
        // Level 3 is Log.DEBUG. Any exception from isLoggable counts as not loggable, so a logging
        // failure cannot stop the dismiss below.
        try {
            loggable = Log.isLoggable(tag, 3);
        } catch (Exception unused) {
        }
        if (loggable) {
            // Set the tag on every sink before logging
            Timber.Tree[] sinks = Timber.Forest.forest().toArray(new Timber.Tree[0]);
            int length = sinks.length;
            int i = 0;
            while (i < length) {
                Timber.Tree sink = sinks[i];
                i++;
                Timber.Forest.tag(tag);
            }
            Timber.Forest.log(3, "onRegularTextClicked");
        }
        // This runs whatever the logging outcome was.
        this.fragment.dismissMaterialList();
        return Unit.INSTANCE;
    }
}
