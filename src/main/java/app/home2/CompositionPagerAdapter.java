/*
 * Feeds a tab pager with one composition list page per category. Each page is a new
 * CompositionListFragment built from the activity's subject id and name plus that category's id
 * and title. It also gets a listener that ignores its integer values. Tab titles come from the
 * same category list.
 */
package app.home2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melvatra.common.bean.composition.CompositionCategory;
import com.melvatra.ireading.feature.home.home.CompositionListActivity;
import com.melvatra.ireading.feature.home.home.CompositionListFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.pager.FragmentPagerAdapterBase;

public final class CompositionPagerAdapter extends FragmentPagerAdapterBase {
    public final List<CompositionCategory> categories;
    public final CompositionListActivity activity;

    public CompositionPagerAdapter(List<CompositionCategory> list, CompositionListActivity compositionListActivity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.categories = list;
        this.activity = compositionListActivity;
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        return this.categories.size();
    }

    @Override
    public final Fragment getItem(int position) {
        String subjectId = this.activity.subjectId;
        // Both activity fields must be set before the pager asks for a page; otherwise Kotlin's
        // uninitialized-property exception is thrown.
        if (subjectId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subjectId");
            throw null;
        }
        // Subject "0" gives list position 1 and any other subject gives 101.
        // CompositionItemClickHandler turns these two values into source codes 2 and 3.
        int i = Intrinsics.areEqual(subjectId, "0") ? 1 : 101;
        String subjectMatterId = this.categories.get(position).id;
        String content = this.categories.get(position).title;
        String str = this.activity.subjectName;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subjectName");
            throw null;
        }
        NoOpIntListener noOpIntListener = NoOpIntListener.INSTANCE;
        return new CompositionListFragment(str, i, subjectMatterId, content, noOpIntListener);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final CharSequence getPageTitle(int position) {
        // getOrNull guards against a position outside the category list. That case and a null
        // title both yield an empty title.
        CompositionCategory category = (CompositionCategory) kotlin.collections.CollectionsKt.getOrNull(this.categories, position);
        if (category != null) {
            String content = category.title;
            if (content != null) {
                return content;
            }
        }
        return "";
    }
}
