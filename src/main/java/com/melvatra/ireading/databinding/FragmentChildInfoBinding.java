// View binding of fragment_child_info (written like a generated one; the fragment binds it by hand).
package com.melvatra.ireading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melvatra.common.widget.MediumTextView;

public final class FragmentChildInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ViewPager2 infoViewPager;

    /** The same pager, under the name the page adapter uses. */
    public final ViewPager2 viewPager;
    /**
     * Typed as plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View processIconThree;
    @NonNull
    public final View processIconTwo;
    @NonNull
    public final MediumTextView processIndex;

    /**
     * viewPager is set from the same argument as infoViewPager, and both are final, so the two
     * names always refer to one ViewPager2.
     */
    public FragmentChildInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 infoViewPager,
            @NonNull View processIconThree, @NonNull View processIconTwo, @NonNull MediumTextView processIndex) {
        this.rootView = rootView;
        this.infoViewPager = infoViewPager;
        this.viewPager = infoViewPager;
        this.processIconThree = processIconThree;
        this.processIconTwo = processIconTwo;
        this.processIndex = processIndex;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
