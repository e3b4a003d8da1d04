/*
 * Builds a new NiceParagraphPagingSource on each invoke from the view model's API service and two
 * strings fixed at construction, which suits use as a paging source factory.
 */
package app.composition;

import app.composition.paragraph.NiceParagraphPagingSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScopedPairProviderFactory extends Lambda<NiceParagraphPagingSource> implements Function0<NiceParagraphPagingSource> {
    public final String firstString;
    public final CompositionViewModel scope;
    public final String secondString;

    public ScopedPairProviderFactory(CompositionViewModel compositionViewModel, String str, String str2) {
        super(0);
        this.firstString = str;
        this.scope = compositionViewModel;
        this.secondString = str2;
    }

    @Override
    public final NiceParagraphPagingSource invoke() {
        // The strings reach the source in the same order they were given to the constructor.
        return new NiceParagraphPagingSource(this.scope.getApiService(), this.firstString, this.secondString);
    }
}
