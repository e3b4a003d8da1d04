/*
 * Responds to the app bar's vertical offset on a question board fragment. As the bar collapses,
 * the collapsed title's alpha grows with the distance scrolled, measured against 50 dp. If a free
 * editor child fragment is attached under the tag "fragment_free_editor", its submit button,
 * speech animation and speech tip are each moved down by the distance the bar has moved up.
 */
package app.question.board;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.melvatra.feature.question.FreeEditorFragment;
import com.melvatra.feature.question.NormalQuestionBoardFragment;

import com.melvatra.feature.question.databinding.FreeEditorBinding;
import helpers.ContentUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final NormalQuestionBoardFragment fragment;

    public AppBarOffsetListener(NormalQuestionBoardFragment normalQuestionBoardFragment) {
        this.fragment = normalQuestionBoardFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        NormalQuestionBoardFragment normalQuestionBoardFragment = this.fragment;
        Intrinsics.checkNotNullParameter(normalQuestionBoardFragment, "this$0");
        // AppBarLayout reports offsets from 0 down to minus its scroll range, so the absolute
        // value is used.
        float alpha = Math.abs(offset) / ContentUtils.dpToPx(50);
        normalQuestionBoardFragment.getBinding().collapsedTitle.setAlpha(alpha);
        Math.abs(offset);
        float offsetValue = offset;
        Math.abs(offsetValue);
        // The editor is looked up by tag on every call. If it is absent or of another type, only
        // the title is updated.
        Fragment editorFragment = normalQuestionBoardFragment.getChildFragmentManager().findFragmentByTag("fragment_free_editor");
        FreeEditorFragment freeEditorFragment = editorFragment instanceof FreeEditorFragment ? (FreeEditorFragment) editorFragment : null;
        if (freeEditorFragment != null) {
            View submitBtn = ((FreeEditorBinding) freeEditorFragment.getBinding()).submitBtn;
            // For example, an offset of -120 moves all three views 120 px down.
            float translation = -offsetValue;
            submitBtn.setTranslationY(translation);
            ((FreeEditorBinding) freeEditorFragment.getBinding()).asrLottie.setTranslationY(translation);
            ((FreeEditorBinding) freeEditorFragment.getBinding()).asrTipText.setTranslationY(translation);
        }
    }
}
