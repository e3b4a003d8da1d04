/*
 * A dialog fragment that styles its window in onStart from values fixed at construction: gravity,
 * dim amount and animation style. It also decides whether the system bars are hidden in
 * onViewCreated.
 */
package com.melvatra.common.base;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.internal.Intrinsics;

public class BaseDialogFragment extends DialogFragment {
    public final int gravity;
    public final float dimAmount;
    public final int animationStyle;
    public final boolean immersive;

    public BaseDialogFragment() {
        this(0, 0, 0, false, 31);
    }

    // Each set bit in defaults selects the default value for the matching argument.
    public BaseDialogFragment(int contentLayoutId, int gravity, int animationStyle, boolean immersive, int defaults) {
        super((defaults & 1) != 0 ? 0 : contentLayoutId);
        this.gravity = (defaults & 2) != 0 ? 17 : gravity;
        // There is no dim parameter: bit 4 gives 0.7 and a clear bit gives 0. The no-arg
        // constructor passes 31, with all five bits set, so it gets layout 0, gravity 17, dim 0.7,
        // Animation_Dialog and no immersion.
        this.dimAmount = (defaults & 4) != 0 ? 0.7f : 0.0f;
        this.animationStyle = (defaults & 8) != 0 ? android.R.style.Animation_Dialog : animationStyle;
        this.immersive = (defaults & 0x10) != 0 ? false : immersive;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        if (this.immersive) {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
            immersionBar.init();
        }
    }

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        // Nothing is styled when there is no dialog or the dialog has no window yet.
        if (dialog == null || (window = dialog.getWindow()) == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = this.dimAmount;
        // Flag 2 is FLAG_DIM_BEHIND, which makes dimAmount take effect; width -1 and height -2 are
        // MATCH_PARENT and WRAP_CONTENT.
        attributes.flags |= 2;
        attributes.gravity = this.gravity;
        attributes.width = -1;
        attributes.height = -2;
        attributes.windowAnimations = this.animationStyle;
        window.setAttributes(attributes);
    }
}
