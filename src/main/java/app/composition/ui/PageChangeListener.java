/*
 * Copies each selected ViewPager page index into the fragment's position field, the same field
 * LearnAgainAction resets to 0.
 */
package app.composition.ui;

import androidx.viewpager.widget.ViewPager;

import com.melvatra.ireading.feature.composition.course.finished.FinishedCompositionFragment;

public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final FinishedCompositionFragment fragment;

    public PageChangeListener(FinishedCompositionFragment finishedCompositionFragment) {
        this.fragment = finishedCompositionFragment;
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        // This runs after the superclass call, which does nothing in SimpleOnPageChangeListener.
        this.fragment.position = i;
    }
}
