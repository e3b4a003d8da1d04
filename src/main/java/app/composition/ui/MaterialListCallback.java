package app.composition.ui;

import com.melvatra.ireading.feature.composition.course.finished.CompositionTemplateExampleFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the material list over a blank is dismissed: the paragraph list's bottom padding,
 * raised so the blank could scroll up, animates back to offsetPx.
 */
public final class MaterialListCallback extends Lambda<Unit> implements Function0<Unit> {
    public final CompositionTemplateExampleFragment fragment;
    public final int offsetPx;

    public MaterialListCallback(CompositionTemplateExampleFragment fragment, int offsetPx) {
        super(0);
        this.fragment = fragment;
        this.offsetPx = offsetPx;
    }

    @Override
    public final Unit invoke() {
        this.fragment.animatePaddingBottom(this.offsetPx, () -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
