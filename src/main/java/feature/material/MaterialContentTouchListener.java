/*
 * Touch listener that closes an open category type picker. On every touch it looks up the fragment
 * tagged category_type in the activity's fragment manager. If that fragment is a
 * CategoryTypeFragment, it runs DismissFragmentAction on it.
 */
package feature.material;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvatra.feature.material.CategoryTypeFragment;
import com.melvatra.feature.material.DismissFragmentAction;
import com.melvatra.feature.material.MaterialContentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialContentTouchListener implements View.OnTouchListener {
    public final MaterialContentActivity $this_apply;

    public MaterialContentTouchListener(MaterialContentActivity materialContentActivity) {
        this.$this_apply = materialContentActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CategoryTypeFragment categoryTypeFragment;
        MaterialContentActivity materialContentActivity = this.$this_apply;
        MaterialContentActivity.Companion companion = MaterialContentActivity.Companion;
        Intrinsics.checkNotNullParameter(materialContentActivity, "this$0");
        Fragment fragment = materialContentActivity.getSupportFragmentManager().findFragmentByTag("category_type");
        // A missing fragment, or one of another type under the same tag, fails this check, and
        // nothing is dismissed.
        if (fragment instanceof CategoryTypeFragment) {
            categoryTypeFragment = (CategoryTypeFragment) fragment;
        } else {
            categoryTypeFragment = null;
        }
        if (categoryTypeFragment != null) {
            new DismissFragmentAction(categoryTypeFragment).invoke();
        }
        // Returning true consumes every event, so the touched view's own onTouchEvent never runs,
        // whether or not a picker was dismissed.
        return true;
    }
}
