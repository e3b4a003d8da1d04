/*
 * Observer for a request result on a material pager page. A Success result shows a fixed
 * confirmation toast, and an Error shows its own message. Unlike the MaterialFragment handler, it
 * starts no refresh, and any other result type leaves the screen unchanged.
 */
package feature.material;

import com.melvatra.common.base.BaseFragment;
import com.melvatra.feature.material.MaterialPagerFragment;

import kotlin.Unit;
import viewmodel.ApiResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FavoriteResultToastHandler extends Lambda implements Function1 {
    public final MaterialPagerFragment this$0;

    public FavoriteResultToastHandler(MaterialPagerFragment materialPagerFragment) {
        super(1);
        this.this$0 = materialPagerFragment;
    }

    @Override // ng.Function1
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        // Success and Error are matched with instanceof, so subclasses of either take the same
        // branch.
        if (apiResult instanceof ApiResult.Success) {
            MaterialPagerFragment materialPagerFragment = this.this$0;
            int i = BaseFragment.DEFAULT_THEME;
            materialPagerFragment.showToast(0, "收藏成功");
        } else if (apiResult instanceof ApiResult.Error) {
            MaterialPagerFragment materialPagerFragment2 = this.this$0;
            String str = ((ApiResult.Error) apiResult).message;
            int i2 = BaseFragment.DEFAULT_THEME;
            materialPagerFragment2.showToast(0, str);
        }
        return Unit.INSTANCE;
    }
}
