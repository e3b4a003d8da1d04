/*
 * Reacts to the result of a composition load. On success it shows a fixed confirmation toast and
 * starts RefreshFavoriteCoroutine for the fragment. On error it shows the error's message as a
 * toast, and any other result type is ignored. LoadCompositionRunnable attaches it as the observer
 * of the view model's load call.
 */
package feature.material;

import com.melvatra.common.base.BaseFragment;
import com.melvatra.feature.material.MaterialFragment;

import kotlin.Unit;
import viewmodel.ApiResult;
import n3.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class FavoriteResultRefreshHandler extends Lambda implements Function1 {
    public final MaterialFragment this$0;

    public FavoriteResultRefreshHandler(MaterialFragment materialFragment) {
        super(1);
        this.this$0 = materialFragment;
    }

    @Override // ng.Function1
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        // Only Success starts the refetch, so a failed call leaves the shown data unchanged.
        if (apiResult instanceof ApiResult.Success) {
            MaterialFragment materialFragment = this.this$0;
            int i = BaseFragment.DEFAULT_THEME;
            materialFragment.showToast(0, "收藏成功");
            MaterialFragment materialFragment2 = this.this$0;
            KProperty<Object>[] kPropertyArr = MaterialFragment.propertyDelegates;
            // The refetch observes with the view lifecycle, so it stops when that lifecycle is
            // destroyed.
            new RefreshFavoriteCoroutine(materialFragment2).run();
        } else if (apiResult instanceof ApiResult.Error) {
            MaterialFragment materialFragment3 = this.this$0;
            String str = ((ApiResult.Error) apiResult).message;
            int i2 = BaseFragment.DEFAULT_THEME;
            materialFragment3.showToast(0, str);
        }
        return Unit.INSTANCE;
    }
}
