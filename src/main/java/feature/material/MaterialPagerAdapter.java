/*
 * ViewPager2 adapter with one page per entry of the activity's categoryList. Each page is a new
 * MaterialPagerFragment for that category, given a TabSelectionCallback bound to the same
 * activity. The list is read on each call, never copied.
 */
package feature.material;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melvatra.common.bean.material.MaterialCategory;
import com.melvatra.feature.material.MaterialContentActivity;
import com.melvatra.feature.material.MaterialPagerFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MaterialPagerAdapter extends FragmentStateAdapter {
    public final MaterialContentActivity activity;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List<MaterialCategory> list = this.activity.categoryList;
        // categoryList must be set before the pager asks for its size or a page. A null list
        // raises UninitializedPropertyAccessException.
        if (list != null) {
            return list.size();
        }
        Intrinsics.throwUninitializedPropertyAccessException("categoryList");
        throw null;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        List<MaterialCategory> list = this.activity.categoryList;
        if (list != null) {
            // A fresh callback is created for each page, but every one acts on the same activity.
            return new MaterialPagerFragment(list.get(i), new TabSelectionCallback(this.activity));
        }
        Intrinsics.throwUninitializedPropertyAccessException("categoryList");
        throw null;
    }

    public MaterialPagerAdapter(MaterialContentActivity materialContentActivity) {
        super(materialContentActivity);
        this.activity = materialContentActivity;
    }
}
