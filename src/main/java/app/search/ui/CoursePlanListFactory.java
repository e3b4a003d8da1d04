/*
 * Supplies a fresh ResultPagingSource each time the Pager asks for one. The source gets the search
 * title, a type fixed at 1, the int given to the constructor as id, and the onLoaded callback. It
 * also gets the SearchApi from the view model's lazy delegate, which builds the service on first
 * access.
 */
package app.search.ui;

import com.melvatra.common.bean.composition.Composition;
import com.melvatra.common.bean.study.CoursePlan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import app.api2.SearchApi;

import java.util.List;

public final class CoursePlanListFactory extends Lambda implements Function0 {
    public final String title;
    public final int type;
    public final int id;
    public final Function3<List<Composition>, List<CoursePlan>, Integer, Unit> onLoaded;
    public final SearchViewModel viewModel;

    public CoursePlanListFactory(String str, int i, Function3<List<Composition>, List<CoursePlan>, Integer, Unit> contentUpdateHandler, SearchViewModel searchViewModel) {
        super(0);
        this.title = str;
        this.type = 1;
        this.id = i;
        this.onLoaded = contentUpdateHandler;
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invoke() {
        // A new source is built on every call because a PagingSource cannot be reused once it has
        // been invalidated.
        return new ResultPagingSource(this.title, this.type, this.id, this.onLoaded, (SearchApi) this.viewModel.apiService$delegate.getValue());
    }
}
