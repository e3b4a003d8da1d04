/*
 * One scroll listener class serves three fragments, chosen by the kind passed to the constructor.
 * Kind 0 fades MaterialFragment's top gradient as its content scrolls. Kind 1 reports each
 * vertical scroll step to FreeEditorFragment's listener. Any other kind only null-checks a
 * NormalQuestionBoardFragment. The fragment is cast to the type its kind expects, so a mismatched
 * pair throws ClassCastException on the first scroll.
 */
package feature.material;

import android.view.View;

import com.melvatra.common.base.BaseFragment;
import com.melvatra.feature.material.MaterialFragment;
import com.melvatra.feature.question.FreeEditorFragment;
import com.melvatra.feature.question.NormalQuestionBoardFragment;

import hc.ContentUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final int $kind;
    public final BaseFragment $fragment;

    public ScrollChangeListener(BaseFragment baseFragment, int i) {
        this.$kind = i;
        this.$fragment = baseFragment;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        int i5 = this.$kind;
        BaseFragment baseFragment = this.$fragment;
        switch (i5) {
            case 0:
                MaterialFragment materialFragment = (MaterialFragment) baseFragment;
                KProperty<Object>[] kPropertyArr = MaterialFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(materialFragment, "this$0");
                // Fade the header out over the first 250dp of scrolling
                float min = Math.min(Math.max(1 - i2 / ContentUtils.dpToPx(250), 0.0f), 1.0f);
                // The alpha is clamped to the range 0 to 1. At scrollY 0 it is 1, and once scrollY
                // reaches the pixel value of 250dp it is 0. A negative overscroll also gives 1.
                materialFragment.getBinding().topGradientBg.setAlpha(min);
                return;
            case 1:
                FreeEditorFragment freeEditorFragment = (FreeEditorFragment) baseFragment;
                int i6 = FreeEditorFragment.initialState;
                Intrinsics.checkNotNullParameter(freeEditorFragment, "this$0");
                // The value is scrollY minus oldScrollY. For example, a scroll from 100 to 130
                // sends 30.0, and scrolling back the other way sends a negative value.
                freeEditorFragment.listener.invoke((float) (i2 - i4));
                return;
            default:
                NormalQuestionBoardFragment normalQuestionBoardFragment = (NormalQuestionBoardFragment) baseFragment;
                KProperty<Object>[] kPropertyArr2 = NormalQuestionBoardFragment.delegates;
                Intrinsics.checkNotNullParameter(normalQuestionBoardFragment, "this$0");
                return;
        }
    }
}
