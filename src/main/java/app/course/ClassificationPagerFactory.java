/*
 * Builds a CoursePlanPagingSource for one plan classification on each invoke, reading the view
 * model's lazily created API at that moment, so a Pager can get a fresh source after every
 * invalidation.
 */
package app.course;

import kotlin.jvm.functions.Function0;

public final class ClassificationPagerFactory implements Function0<CoursePlanPagingSource> {
    public final CoursePlanViewModel viewModel;
    public final String planClassificationId;
    public final int pageSize;

    public ClassificationPagerFactory(CoursePlanViewModel viewModel, String planClassificationId, int pageSize) {
        this.viewModel = viewModel;
        this.planClassificationId = planClassificationId;
        this.pageSize = pageSize;
    }

    @Override
    public final CoursePlanPagingSource invoke() {
        return new CoursePlanPagingSource(CoursePlanViewModel.getApi(viewModel), planClassificationId, pageSize);
    }
}
