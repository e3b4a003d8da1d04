/*
 * View model for composition materials. It creates the material API lazily on first use and builds
 * its LiveData results from coroutine blocks that use that API. The static accessor lets
 * MaterialStateFactory reach the same service instance.
 */
package feature.material;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.api2.MaterialApi;

import com.melvatra.common.bean.composition.CompositionMaterial;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CompositionMaterialViewModel extends ViewModel {
    public static final Companion Companion = new Companion();
    /**
     * ServiceInitializer runs once per view model, on the first getValue.
     */
    public final Lazy<MaterialApi> service = LazyKt.lazy(ServiceInitializer.INSTANCE);

    public static final MaterialApi getService(CompositionMaterialViewModel viewModel) {
        return viewModel.service.getValue();
    }

    public final LiveData<viewmodel.ApiResult<Object>> loadMaterial(boolean isFavorite, CompositionMaterial compositionMaterial) {
        return androidx.activity.n_2.G((scope, continuation) -> ToggleFavoriteCoroutineKt.toggleFavorite(this, compositionMaterial, isFavorite, scope, continuation));
    }

    /** Today's recommended compositions of the grade; an empty list on failure. */
    public final LiveData<java.util.List<CompositionMaterial>> todayRecommend(String gradeId) {
        return androidx.activity.n_2.G(new FetchRecommendTask(this, gradeId, null));
    }

    public static final class Companion {
    }
}
