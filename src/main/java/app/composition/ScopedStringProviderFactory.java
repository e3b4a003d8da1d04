/*
 * Builds a new MaterialPagingSource on each invoke from the view model's API service and two
 * strings fixed at construction, which suits use as a paging source factory.
 */
package app.composition;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScopedStringProviderFactory extends Lambda<MaterialPagingSource> implements Function0<MaterialPagingSource> {
    public final String firstString;
    public final String secondString;
    public final CompositionViewModel scope;

    public ScopedStringProviderFactory(CompositionViewModel compositionViewModel, String str, String str2) {
        super(0);
        this.firstString = str;
        this.secondString = str2;
        this.scope = compositionViewModel;
    }

    @Override
    public final MaterialPagingSource invoke() {
        // The strings reach the source in the order they were given to the constructor.
        return new MaterialPagingSource(this.scope.getApiService(), this.firstString, this.secondString);
    }
}
