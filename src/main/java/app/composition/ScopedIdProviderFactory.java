/*
 * Builds a new SentencePagingSource on each invoke from the view model's API service and the id
 * fixed at construction, which suits use as a paging source factory.
 */
package app.composition;

import composition.ui.SentencePagingSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScopedIdProviderFactory extends Lambda<SentencePagingSource> implements Function0<SentencePagingSource> {
    public final String id;
    public final CompositionViewModel scope;

    public ScopedIdProviderFactory(CompositionViewModel compositionViewModel, String str) {
        super(0);
        this.id = str;
        this.scope = compositionViewModel;
    }

    @Override
    public final SentencePagingSource invoke() {
        // The service is fetched from the view model on each call rather than kept here.
        return new SentencePagingSource(this.scope.getApiService(), this.id);
    }
}
