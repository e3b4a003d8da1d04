/*
 * Observer body for an ApiResult. A Success shows a toast with a fixed favourite-saved message,
 * and an Error shows the error's own message. Any other kind of result shows nothing.
 */
package app.search.ui;

import com.melvatra.ireading.feature.search.SearchResultFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import viewmodel.ApiResult;

public final class SearchResultObserver extends Lambda implements Function1 {
    public final SearchResultFragment fragment;

    public SearchResultObserver(SearchResultFragment searchResultFragment) {
        super(1);
        fragment = searchResultFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof ApiResult.Success) {
            fragment.showToast(0, "收藏成功");
        } else if (apiResult instanceof ApiResult.Error) {
            fragment.showToast(0, ((ApiResult.Error) apiResult).message);
        }
        return Unit.INSTANCE;
    }
}
