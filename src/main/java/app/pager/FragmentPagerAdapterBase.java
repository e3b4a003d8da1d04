package app.pager;

import android.annotation.SuppressLint;

import androidx.fragment.app.e0_2;
import androidx.fragment.app.l0_2;

@SuppressLint("WrongConstant")
public abstract class FragmentPagerAdapterBase extends l0_2 {
    public FragmentPagerAdapterBase(e0_2 fextManager) {
        super(fextManager);
    }
}
