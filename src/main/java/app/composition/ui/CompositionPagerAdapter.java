/*
 * Supplies the tabs of a finished composition's pager: an outline page, a writing-skill page and,
 * when the composition has templates, a template-example page. getCount reads the host fragment's
 * templateIdList to decide between two and three pages, and getItem builds a new fragment for the
 * asked position. The outline page gets a callback that calls notifyDataSetChanged, and
 * getItemPosition reports -2 for every page, so that call makes the pager rebuild its pages and
 * read getCount again.
 */
package app.composition.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melvatra.common.base.BaseFragment;
import com.melvatra.ireading.feature.composition.course.finished.CompositionOutlineFragment;
import com.melvatra.ireading.feature.composition.course.finished.CompositionSkillFragment;
import com.melvatra.ireading.feature.composition.course.finished.CompositionTemplateExampleFragment;
import com.melvatra.ireading.feature.composition.course.finished.FinishedCompositionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.pager.FragmentPagerAdapterBase;

public final class CompositionPagerAdapter extends FragmentPagerAdapterBase {
    public final FinishedCompositionFragment compositionFragment;
    public final Function1<Boolean, Unit> onStateChanged;

    @Override
    public final int getCount() {
        // An empty templateIdList gives 2, so only positions 0 and 1 are used and the
        // template-example page is never built; one or more ids give 3.
        return this.compositionFragment.templateList.templateIdList.isEmpty() ? 2 : 3;
    }

    @Override
    public final Fragment getItem(int position) {
        BaseFragment fragment;
        switch (position) {
            case 0: {
                // Refreshes the pages whenever the outline reports a change
                final class OutlineChangedAction extends Lambda implements Function1 {
                    OutlineChangedAction() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object it) {
                        CompositionPagerAdapter.this.notifyDataSetChanged();
                        return Unit.INSTANCE;
                    }
                }
                // The outline page receives the host's composition and the host's own pageStates
                // object, so both work on the same page state.
                fragment = new CompositionOutlineFragment(this.compositionFragment.getComposition(), this.compositionFragment.pageStates, new OutlineChangedAction());
                break;
            }
            case 1:
                // The skill page reports through the onStateChanged callback given to this
                // adapter's constructor.
                fragment = new CompositionSkillFragment(this.onStateChanged);
                break;
            case 2:
                fragment = new CompositionTemplateExampleFragment();
                break;
            default:
                throw new IllegalArgumentException();
        }

        return fragment;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        String title;
        switch (position) {
            case 0:
                title = "习作提纲";
                break;
            case 1:
                title = "写作技巧";
                break;
            case 2:
                title = "模板范例";
                break;
            default:
                throw new IllegalArgumentException();
        }

        return title;
    }

    @Override
    public final int getItemPosition(Object object) {
        // In the PagerAdapter contract -2 is POSITION_NONE, so no page keeps its place and each is
        // recreated through getItem.
        return -2;
    }

    public CompositionPagerAdapter(FinishedCompositionFragment compositionFragment, Function1<Boolean, Unit> onStateChanged, FragmentManager childFragmentManager) {
        super(childFragmentManager);
        this.compositionFragment = compositionFragment;
        this.onStateChanged = onStateChanged;
    }
}
