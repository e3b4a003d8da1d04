/*
 * Builds a new CompositionPagingSource on each invoke from three ints, a string and the view
 * model's API service, all fixed at construction, which suits use as a paging source factory.
 */
package app.composition;

import app.home2.CompositionPagingSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScopedProviderFactory extends Lambda<CompositionPagingSource> implements Function0<CompositionPagingSource> {
    public final int intArg;
    public final int intArg2;
    public final String stringArg;
    public final CompositionViewModel scope;
    public final int intArg3;

    public ScopedProviderFactory(int i, int i2, String str, CompositionViewModel compositionViewModel, int i3) {
        super(0);
        this.intArg = i;
        this.intArg2 = i2;
        this.stringArg = str;
        this.scope = compositionViewModel;
        this.intArg3 = i3;
    }

    @Override
    public final CompositionPagingSource invoke() {
        // The argument order differs from the constructor's: the API service comes between the
        // string and the third int.
        return new CompositionPagingSource(this.intArg, this.intArg2, this.stringArg, this.scope.getApiService(), this.intArg3);
    }
}
