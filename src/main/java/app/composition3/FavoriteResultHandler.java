/*
 * Handles the outcome of a favorite toggle for one composition material. The view model's
 * Exception observer feeds onChanged, which wraps the value as an ApiResult and calls invoke.
 * invoke always hides the loading view. On success it flips the material's state in two maps and
 * refreshes the favorite icon; on error it shows the message.
 */
package app.composition3;

import android.widget.ImageView;
import androidx.lifecycle.Observer;

import analytics.ViewUtils;
import audioplayer.AudioPlayerActivity;
import com.melvatra.common.bean.composition.CompositionMaterial;
import com.melvatra.ireading.feature.composition.model.ModelCompositionActivity;

import kotlin.collections.MapsKt;
import kotlin.Unit;
import viewmodel.ApiResult;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoriteResultHandler extends Lambda implements Function1, Observer<Exception> {
  public final ModelCompositionActivity activity;
  /**
   * State before the toggle: true means the material was already favorited, so success stores
   * false.
   */
  public final boolean collected;
  public final CompositionMaterial material;

  @Override
  public final Object invoke(Object p1) {
    ApiResult result = (ApiResult) p1;
    activity.hideLoadingFragment();
    if (result instanceof ApiResult.Success) {
      // The cancel event is tracked only when both this handler and the activity see the item as
      // favorited.
      if (collected && activity.isFavorite) {
        ViewUtils.trackEvent("my_collect_cancel_click", MapsKt.emptyMap());
      }
      AudioPlayerActivity.showToast(activity,
          collected ? "取消收藏" : "收藏成功");

      activity.materialFavoriteMap.put(material, !collected);
      HashMap<Integer, Boolean> positionMap = activity.favoritePositionMap;
      int currentItem = activity.getBinding().viewPager.getCurrentItem();
      List<CompositionMaterial> materials = activity.materialList;
      // An unset materialList raises Kotlin's uninitialized-property exception here.
      if (materials == null) {
        Intrinsics.throwUninitializedPropertyAccessException("materialList");
        throw null;
      }

      // Pager positions run past the list, so the key wraps: item 7 with 3 materials is stored at
      // index 1.
      positionMap.put(currentItem % materials.size(), !collected);

      ImageView favoriteIcon = activity.getBinding().favoriteImage;
      // Reads the pager's current material, which need not be material; a missing entry counts as
      // not favorite.
      Boolean favorite = (Boolean) activity.materialFavoriteMap.get(activity.getCurrentMaterial());
      favoriteIcon.setImageResource(
          ((favorite != null ? favorite.booleanValue() : false)
              ? com.gaotu.feihua.xiyue.R.drawable.favorite_checked
              : com.gaotu.feihua.xiyue.R.drawable.favorite_unchecked));

    } else if (result instanceof ApiResult.Error) {
      AudioPlayerActivity.showToast(activity,
          ((ApiResult.Error) result).message);
    }
    return Unit.INSTANCE;
  }

  /** The view model emits null on success, else the exception; its message is shown. */
  @Override
  public final void onChanged(Exception error) {
    invoke(error == null ? new ApiResult.Success<Object>(null) : new ApiResult.Error(error.getMessage()));
  }

  public FavoriteResultHandler(
      ModelCompositionActivity activity,
      boolean collected,
      CompositionMaterial material) {
    super(1);
    this.activity = activity;
    this.collected = collected;
    this.material = material;
  }
}
