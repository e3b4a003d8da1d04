/*
 * Builds a paging source: each invoke creates a new AwesomeParagraphPagingSource from the view
 * model's API service and the stored node id, so a pipeline that calls it again gets a fresh
 * source rather than a reused one.
 */
package app.composition;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NiceSentenceSource extends Lambda<AwesomeParagraphPagingSource> implements Function0<AwesomeParagraphPagingSource> {
    public final CompositionViewModel viewModel;
    public final String nodeId;

    public NiceSentenceSource(CompositionViewModel compositionViewModel, String str) {
        super(0);
        this.viewModel = compositionViewModel;
        this.nodeId = str;
    }

    @Override
    public final AwesomeParagraphPagingSource invoke() {
        return new AwesomeParagraphPagingSource(this.viewModel.getApiService(), this.nodeId);
    }
}
