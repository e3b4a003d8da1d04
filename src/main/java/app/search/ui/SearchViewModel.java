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

    public SearchViewModel() {
        // The SearchApi is created on the first read of apiService$delegate, not when the view
        // model is built.
        Lazy lazy = LazyKt.lazy(ApiServiceInitializer.INSTANCE);
        this.apiService$delegate = lazy;
        this.searchTitle = new MutableLiveData();
        this.searchResult = new MutableLiveData();
    }

    /** The SearchApi, created on first use. */
    public final SearchApi getApiService() {
        return (SearchApi) this.apiService$delegate.getValue();
    }

    public static final class Companion {}
}
