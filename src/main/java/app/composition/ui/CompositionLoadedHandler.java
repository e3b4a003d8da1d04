/*
 * Reacts to a loaded FinishedComposition for the template example. A null result switches the
 * host's state layout to its error view. A non-null one switches it to content and binds the
 * composition, keeping the host's current decorVisible setting.
 */
package app.composition.ui;

import com.melvatra.common.bean.composition.FinishedComposition;
import com.melvatra.ireading.feature.composition.course.finished.CompositionTemplateExampleFragment;
import com.kennyc.view.MultiStateView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class CompositionLoadedHandler extends Lambda implements Function1 {
    public final CompositionTemplateExampleFragment fragment;

    public CompositionLoadedHandler(CompositionTemplateExampleFragment compositionTemplateExampleFragment) {
        super(1);
        this.fragment = compositionTemplateExampleFragment;
    }

    @Override
    public final Object invoke(Object loaded) {
        FinishedComposition finishedComposition = (FinishedComposition) loaded;
        KProperty<Object>[] delegatedProperties = CompositionTemplateExampleFragment.delegatedProperties;
        // Null is the only failure signal here; no field of a non-null composition is checked
        // before binding.
        if (finishedComposition != null) {
            this.fragment.getBinding().stateLayout.setViewState(MultiStateView.ViewState.CONTENT);
            CompositionTemplateExampleFragment templateFragment = this.fragment;
            CompositionTemplateExampleFragment.bindComposition(templateFragment, finishedComposition, templateFragment.decorVisible);
        } else {
            this.fragment.getBinding().stateLayout.setViewState(MultiStateView.ViewState.ERROR);
        }
        return Unit.INSTANCE;
    }
}
