/*
 * Builds a new RecordPagingSource on each invoke from the view model's API service and an id fixed
 * at construction, which suits use as a paging source factory.
 */
package app.composition;

import app.composition.ui.RecordPagingSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScopedWithIdProvider extends Lambda<RecordPagingSource> implements Function0<RecordPagingSource> {
    public final CompositionViewModel scope;
    public final String id;

    public ScopedWithIdProvider(CompositionViewModel compositionViewModel, String str) {
        super(0);
        this.scope = compositionViewModel;
        this.id = str;
    }

    @Override
    public final RecordPagingSource invoke() {
        // The service is fetched from the view model on each call rather than kept here.
        return new RecordPagingSource(this.scope.getApiService(), this.id);
    }
}
