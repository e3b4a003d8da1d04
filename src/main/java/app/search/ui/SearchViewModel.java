package app.search.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api2.SearchApi;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class SearchViewModel extends ViewModel {
    public static final Companion Companion = new Companion();
    public final Lazy apiService$delegate;
    public final MutableLiveData<String> searchTitle;
    public final MutableLiveData<String> searchResult;
    /** The typed search text the suggestion list follows: the same LiveData as searchResult. */
    public final MutableLiveData<String> searchInput;

    public SearchViewModel() {
        // The SearchApi is created on the first read of apiService$delegate, not when the view
        // model is built.
        Lazy lazy = LazyKt.lazy(ApiServiceInitializer.INSTANCE);
        this.apiService$delegate = lazy;
        this.searchTitle = new MutableLiveData();
        this.searchResult = new MutableLiveData();
        this.searchInput = this.searchResult;
    }

    /** The SearchApi, created on first use. */
    public final SearchApi getApiService() {
        return (SearchApi) this.apiService$delegate.getValue();
    }

    /**
     * Paged material results for a keyword and grade, 20 a page; each page also hands its
     * compositions and plans to onLoaded (ResultPagingSource).
     */
    public final kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<com.melvatra.common.bean.composition.CompositionMaterial>> getSearchResultFlow(String keyword, int grade, kotlin.jvm.functions.Function3<java.util.List<com.melvatra.common.bean.composition.Composition>, java.util.List<com.melvatra.common.bean.study.CoursePlan>, Integer, kotlin.Unit> onLoaded) {
        return new androidx.paging.Pager<Integer, com.melvatra.common.bean.composition.CompositionMaterial>(new androidx.paging.PagingConfig(20), null, new CoursePlanListFactory(keyword, grade, onLoaded, this)).getFlow();
    }

    public static final class Companion {}
}
