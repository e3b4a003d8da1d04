/*
 * Pager adapter with two fixed course plan history tabs, titled in progress for index 0 and
 * completed for any other index. Each call to getItem builds a new CoursePlanHistoryFragment with
 * that index.
 */
package coursehistory;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.pager.FragmentPagerAdapterBase;

import com.melvatra.feature.course.history.CoursePlanHistoryFragment;

public final class CoursePlanPagerAdapter extends FragmentPagerAdapterBase {
    public CoursePlanPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final int getCount() {
        return 2;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        return i == 0 ? "学习中" : "已完成";
    }

    @Override
    public final Fragment getItem(int i) {
        return new CoursePlanHistoryFragment(i);
    }
}
