/*
 * Base for fragment pager adapters that passes the manager to FragmentPagerAdapter's
 * single-argument constructor, which is deprecated in AndroidX.
 */
package app.pager;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Suppresses lint's WrongConstant check for the whole class.
 */
@SuppressLint("WrongConstant")
public abstract class FragmentPagerAdapterBase extends FragmentPagerAdapter {
    public FragmentPagerAdapterBase(FragmentManager fextManager) {
        super(fextManager);
    }
}
