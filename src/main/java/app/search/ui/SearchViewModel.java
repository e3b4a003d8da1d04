package app.search.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import delegates.Lazies;
import kotlin.Lazy;

public final class SearchViewModel extends ViewModel {
    public static final Companion Companion = new Companion();
    public final Lazy apiService$delegate;
    public final MutableLiveData<String> searchTitle;
    public final MutableLiveData<String> searchResult;

    public SearchViewModel() {
        // The SearchApi is created on the first read of apiService$delegate, not when the view
        // model is built.
        Lazy lazy = Lazies.lazy(ApiServiceInitializer.INSTANCE);
        this.apiService$delegate = lazy;
        this.searchTitle = new MutableLiveData();
        this.searchResult = new MutableLiveData();
    }

    public static final class Companion {}
}
