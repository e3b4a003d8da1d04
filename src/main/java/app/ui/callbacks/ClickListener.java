package app.ui.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melvatra.common.audio.TinyAudioPlayerFragment;
import com.melvatra.feature.course.audio.AudioCourseDocFragment;
import com.melvatra.feature.course.audio.AudioCoursePlayerFragment;
import com.melvatra.feature.question.KeyboardInputFragment;
import com.melvatra.ireading.feature.composition.CompositionMaterialFragment;
import com.melvatra.ireading.feature.composition.course.MindMapFragment;
import com.melvatra.ireading.feature.composition.course.finished.CompositionRecordFragment;
import com.melvatra.ireading.feature.dialog.TwoButtonDialog;
import com.melvatra.ireading.feature.home.home.HomeFragment;
import com.melvatra.ireading.feature.home.home.IntroduceVideoFragment;
import com.melvatra.ireading.feature.settings.AccountRemovedFragment;
import com.melvatra.ireading.feature.settings.SettingsActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener (and, for case 6, LiveData observer); actionId selects which screen's handler runs on target.
public final class ClickListener implements View.OnClickListener, Observer<Object> {
    public final int actionId;
    public final Object target;

    public ClickListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    /** Case 6: the target is a Function1 that gets every value the LiveData emits. */
    @Override
    public final void onChanged(Object value) {
        ((Function1) this.target).invoke(value);
    }

    @Override
    public final void onClick(View view) {
        VdsAgent.lambdaOnClick(view);
        Intrinsics.checkNotNullParameter(this.target, "this$0");
        switch (this.actionId) {
            case 0:
                // Close button of the mini player: hides it through the host's callback.
                ((TinyAudioPlayerFragment) this.target).hide();
                return;
            case 3:
                // Document page play icon: toggles the shared audio player.
                ((AudioCourseDocFragment) this.target).audioManager.togglePlayPause();
                return;
            case 4:
                AudioCoursePlayerFragment audioCoursePlayerFragment = (AudioCoursePlayerFragment) this.target;
                // Counterpart of ButtonClickListener case 2: goes to the previous item when there is one.
                com.google.android.exoplayer2.Player mediaPlayer = audioCoursePlayerFragment.player.player;
                if (mediaPlayer != null && mediaPlayer.hasPreviousMediaItem()) {
                    audioCoursePlayerFragment.seekTo(mediaPlayer.getCurrentMediaItemIndex() - 1);
                }
                return;
            case 7:
                // Clear button: empties the editor.
                ((KeyboardInputFragment) this.target).getBinding().editor.setText("");
                return;
            case 9:
                ((CompositionMaterialFragment) this.target).requireActivity().onBackPressed();
                return;
            case 10:
                ((MindMapFragment) this.target).onRollback.invoke();
                return;
            case 11:
                // Retry on the record list's error state.
                ((CompositionRecordFragment) this.target).adapter.retry();
                return;
            case 13:
                // Right button: the cancel action, then dismiss (left is ButtonClickListener 13, confirm).
                TwoButtonDialog twoButtonDialog = (TwoButtonDialog) this.target;
                twoButtonDialog.onCancelClick.invoke();
                twoButtonDialog.dismiss();
                return;
            case 14:
                ((HomeFragment) this.target).loadData();
                return;
            case 15:
                ((IntroduceVideoFragment) this.target).closeCallback.invoke();
                return;
            case 21:
                // Confirm text: same as the back image (ButtonClickListener 17).
                AccountRemovedFragment.navigateToLogin();
                return;
            case 22:
                ((SettingsActivity) this.target).finish();
                return;
            default:
                return;
        }
    }
}
