/*
 * Builds a CoursePlanHistoryPagingSource from the view model's lazy API and a finished flag fixed
 * at construction. Each invoke returns a new source, as a Pager factory needs.
 */
package app.course;

import coursehistory.CoursePlanHistoryPagingSource;
import kotlin.jvm.functions.Function0;

public final class ScheduleSourceFactory implements Function0<CoursePlanHistoryPagingSource> {
    public final CoursePlanViewModel viewModel;
    public final boolean finished;

    public ScheduleSourceFactory(CoursePlanViewModel viewModel, boolean finished) {
        this.viewModel = viewModel;
        this.finished = finished;
    }

    @Override
    public final CoursePlanHistoryPagingSource invoke() {
        return new CoursePlanHistoryPagingSource(CoursePlanViewModel.getApi(viewModel), finished);
    }
}
