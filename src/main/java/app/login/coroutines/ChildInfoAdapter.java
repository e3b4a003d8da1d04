/*
 * Pager adapter for ChildInfoFragment's three-step child-info flow: position 0 is the head-image
 * page, 1 the nickname page and 2 the grade page. Each page gets a callback that acts on the
 * parent fragment held here. The first two move the parent's view pager to the next page with
 * animation and then clear a parent flag. The last calls the parent's onBack.
 */
package app.login.coroutines;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melvatra.common.base.BaseViewBindingFragment;
import com.melvatra.ireading.feature.login.ChildInfoFragment;
import com.melvatra.ireading.feature.login.info.GradeSelectFragment;
import com.melvatra.ireading.feature.login.info.HeadImageFragment;
import com.melvatra.ireading.feature.login.info.NicknameFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChildInfoAdapter extends FragmentStateAdapter {

    public final ChildInfoFragment childInfoFragment;

    public ChildInfoAdapter(ChildInfoFragment fragment) {
        super(fragment);
        this.childInfoFragment = fragment;
    }

    @Override
    public final int getItemCount() {
        // Fixed at three to match the positions createFragment handles. A larger count with no new
        // branch would make the extra position throw.
        return 3;
    }

    @Override
    public final Fragment createFragment(int position) {
        BaseViewBindingFragment fragment;
        if (position == 0) {
            fragment = new HeadImageFragment(new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    ChildInfoFragment.Companion companion = ChildInfoFragment.Companion;
                    // Moves from page 0 to page 1 and then clears autoAdvance on the parent.
                    childInfoFragment.getBinding().viewPager.setCurrentItem(1, true);
                    childInfoFragment.autoAdvance = false;
                    return Unit.INSTANCE;
                }
            });
        } else if (position == 1) {
            fragment = new NicknameFragment(new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    ChildInfoFragment.Companion companion = ChildInfoFragment.Companion;
                    // Moves from page 1 to page 2 and then clears hasNext on the parent.
                    childInfoFragment.getBinding().viewPager.setCurrentItem(2, true);
                    childInfoFragment.hasNext = false;
                    return Unit.INSTANCE;
                }
            });
        } else if (position == 2) {
            fragment = new GradeSelectFragment(new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    childInfoFragment.onBack.invoke();
                    return Unit.INSTANCE;
                }
            });
        } else {
            // Any position outside 0 to 2 is rejected.
            throw new IllegalArgumentException();
        }
        return (Fragment) fragment;
    }
}
