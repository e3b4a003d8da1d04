/*
 * Supplies the four tabs of the composition material pager. getItem builds a new list fragment for
 * positions 0 to 3, and each one is bound to the compositionId of the hosting
 * CompositionMaterialFragment. getPageTitle returns the matching fixed title for each tab.
 * getCount limits the pager to four positions, and both lookups throw IllegalArgumentException for
 * any other index. Only the sentence tab gets an OpenSentenceAction, which lets that list open a
 * sentence page on top of the host.
 */
package app.composition;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.pager.FragmentPagerAdapterBase;

import com.melvatra.common.base.BaseFragment;
import com.melvatra.ireading.feature.composition.AwesomeCompositionListFragment;
import com.melvatra.ireading.feature.composition.AwesomeParagraphListFragment;
import com.melvatra.ireading.feature.composition.AwesomeSentenceListFragment;
import com.melvatra.ireading.feature.composition.AwesomeWordListFragment;
import com.melvatra.ireading.feature.composition.CompositionMaterialFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CompositionPagerAdapter extends FragmentPagerAdapterBase {
    /**
     * The host fragment. Its compositionId is read each time getItem runs, not once in the
     * constructor, so every tab created later uses the host's current id.
     */
    public final CompositionMaterialFragment materialFragment;

    public CompositionPagerAdapter(CompositionMaterialFragment compositionMaterialFragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.materialFragment = compositionMaterialFragment;
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
    }

    @Override
    public final Fragment getItem(int i) {
        BaseFragment baseFragment;
        if (i == 0) {
            baseFragment = new AwesomeCompositionListFragment(this.materialFragment.compositionId);
        } else if (i == 1) {
            baseFragment = new AwesomeParagraphListFragment(this.materialFragment.compositionId);
        } else if (i == 2) {
            CompositionMaterialFragment compositionMaterialFragment = this.materialFragment;
            // Position 2 gets a callback, so that picking a sentence pushes a SentenceFragment
            // through the host's parent FragmentManager.
            baseFragment = new AwesomeSentenceListFragment(compositionMaterialFragment.compositionId, new OpenSentenceAction(compositionMaterialFragment));
        } else if (i == 3) {
            baseFragment = new AwesomeWordListFragment(this.materialFragment.compositionId);
        } else {
            throw new IllegalArgumentException();
        }
        return baseFragment;
    }

    @Override
    public final int getCount() {
        // This count must match the number of branches in getItem and getPageTitle; a larger value
        // would make the pager ask for a position that throws.
        return 4;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        String str;
        if (i == 0) {
            str = "优选好文";
        } else if (i == 1) {
            str = "拓展阅读";
        } else if (i == 2) {
            str = "精彩佳句";
        } else if (i == 3) {
            str = "积累好词";
        } else {
            throw new IllegalArgumentException();
        }
        return str;
    }
}
