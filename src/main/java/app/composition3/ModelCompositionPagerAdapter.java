/*
 * Gives a ViewPager2 an effectively endless run of pages by reporting Integer.MAX_VALUE of them
 * and mapping each position back onto the materials list. Each page fragment gets one material
 * plus the shared compositions list.
 */
package app.composition3;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melvatra.common.bean.composition.Composition;
import com.melvatra.common.bean.composition.CompositionMaterial;
import com.melvatra.ireading.feature.composition.model.ModelCompositionActivity;
import com.melvatra.ireading.feature.composition.model.ModelCompositionPageFragment;

import java.util.List;

public final class ModelCompositionPagerAdapter extends FragmentStateAdapter {
  public final List<CompositionMaterial> materials;

  public final List<Composition> compositions;

  public ModelCompositionPagerAdapter(
      ModelCompositionActivity activity,
      List<CompositionMaterial> materials,
      List<Composition> compositions
  ) {
    super(activity);
    this.materials = materials;
    this.compositions = compositions;
  }

  @Override
  public final Fragment createFragment(int position) {
    // Wraps the position, so position 5 with 3 materials gives index 2.
    int index = position % this.materials.size();
    CompositionMaterial item = this.materials.get(index);
    return new ModelCompositionPageFragment(item, compositions);
  }

  @Override
  public final int getItemCount() {
    // An empty list reports zero pages, so the pager never asks createFragment to wrap by a zero
    // size.
    return this.materials.isEmpty() ? 0 : Integer.MAX_VALUE;
  }
}
