/*
 * Dispatches a View click to one of nineteen screen-specific handlers, chosen by the actionId
 * fixed at construction and applied to the target stored with it. Each branch casts target to its
 * expected type, passes the view to the GrowingIO VdsAgent hook and rejects a null target. It then
 * drives that screen: cancelling or confirming dialogs, finishing activities, seeking the audio
 * player, retrying loads, or launching lifecycle-scoped coroutines. Ids 0 to 17 have their own
 * cases, and every other id goes to the account-removal branch, which only opens a confirmation
 * dialog. Several target types also appear in ActionClickListener under some id, where a
 * counterpart action runs, such as play instead of pause or confirm instead of cancel.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.composition.FetchParagraphListRoutine;
import app.composition3.MarkGuideShownContinuation;

import com.melvatra.common.audio.TinyAudioPlayerFragment;
import com.melvatra.common.widget.dialog.AlertDialog;
import com.melvatra.feature.course.audio.AudioCoursePlayerFragment;
import com.melvatra.feature.course.home.CourseListActivity;
import com.melvatra.feature.question.AnalysisFragment;
import com.melvatra.feature.service.CustomerServiceActivity;
import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.feature.composition.AwesomeParagraphListFragment;
import com.melvatra.ireading.feature.composition.CompositionActivity;
import com.melvatra.ireading.feature.composition.course.MindMapFragment;
import com.melvatra.ireading.feature.composition.course.MindMapContinueCallback;
import com.melvatra.ireading.feature.composition.course.finished.CompositionRecordFragment;
import com.melvatra.ireading.feature.composition.course.finished.PopBackStackAction;
import com.melvatra.ireading.feature.composition.course.finished.CompositionTemplateExampleFragment;
import com.melvatra.ireading.feature.composition.model.ModelCompositionActivity;
import com.melvatra.ireading.feature.dialog.TwoButtonDialog;
import com.melvatra.ireading.feature.home.home.MemberDialogFragment;
import com.melvatra.ireading.feature.login.PhoneLoginFragment;
import com.melvatra.ireading.feature.search.SearchResultFragment;
import com.melvatra.ireading.feature.settings.AccountRemovedFragment;
import com.melvatra.ireading.feature.settings.RemoveAccountFragment;
import com.melvatra.ireading.feature.settings.DeleteAccountAction;
import com.growingio.android.sdk.autoburry.VdsAgent;

import util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.google.android.exoplayer2.Player;

// Shared click listener; actionId selects which screen's handler runs on target.
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it is final, so the handler never changes for this listener.
     */
    public final int actionId;
    /**
     * Must have the runtime type the actionId's branch casts to, or that cast throws
     * ClassCastException on the first click.
     */
    public final Object target;

    /**
     * Stores both values without validation; a wrong pairing or a null target only surfaces inside
     * onClick.
     */
    public ButtonClickListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    /**
     * Exactly one branch runs per click and each returns afterwards. The hook call and null check
     * always come before the screen's handler.
     */
    @Override
    public final void onClick(View view) {
        // Each case first reads a static field of the target's class, which initializes that class.
        switch (this.actionId) {
            case 0:
                TinyAudioPlayerFragment tinyAudioPlayerFragment = (TinyAudioPlayerFragment) this.target;
                Class<?> kPropertyArr = TinyAudioPlayerFragment.class;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(tinyAudioPlayerFragment, "this$0");
                // Launches PauseLottieCoroutine in the fragment's lifecycle scope;
                // ActionClickListener's id 0 launches PlayLottieCoroutine on the same fragment
                // type.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(tinyAudioPlayerFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TinyAudioPlayerFragment.PauseLottieCoroutine(tinyAudioPlayerFragment, null));
                return;
            case 1:
                AlertDialog alertDialog = (AlertDialog) this.target;
                Class<?> alertDialogFlag = AlertDialog.class;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(alertDialog, "this$0");
                // Dismisses, then runs onCancel; ActionClickListener's id 1 follows the same order
                // but runs onConfirm instead.
                alertDialog.dismiss();
                alertDialog.onCancel.invoke();
                return;
            case 2:
                AudioCoursePlayerFragment audioCoursePlayerFragment = (AudioCoursePlayerFragment) this.target;
                AudioCoursePlayerFragment.Companion companion2 = AudioCoursePlayerFragment.Companion;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(audioCoursePlayerFragment, "this$0");
                // Seeks only when the player exists and reports a next item; at index 2, for
                // example, the call is seekTo(3). The second read of the player falls back to
                // index 0 if it is null by then, which would seek to item 1.
                Player mediaPlayer = audioCoursePlayerFragment.player.player;
                if (mediaPlayer != null && mediaPlayer.hasNextMediaItem()) {
                    Player currentPlayer = audioCoursePlayerFragment.player.player;
                    int currentIndex = currentPlayer != null ? currentPlayer.getCurrentMediaItemIndex() : 0;
                    audioCoursePlayerFragment.seekTo(currentIndex + 1);
                    return;
                }
                // Reached when the player is null or already on its last item; the toast text says
                // this is the last lesson.
                audioCoursePlayerFragment.showToast(0, "这是最后一节");
                return;
            case 3:
                CourseListActivity courseListActivity = (CourseListActivity) this.target;
                CourseListActivity.Companion companion3 = CourseListActivity.Companion;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(courseListActivity, "this$0");
                // Closes the course list screen.
                courseListActivity.finish();
                return;
            case 4:
                AnalysisFragment analysisFragment = (AnalysisFragment) this.target;
                KProperty<Object>[] kPropertyArr2 = AnalysisFragment.properties;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(analysisFragment, "this$0");
                // Only the fragment's onRetry callback runs; the retry itself is left to whoever
                // supplied it.
                analysisFragment.onRetry.invoke();
                return;
            case 5:
                CustomerServiceActivity customerServiceActivity = (CustomerServiceActivity) this.target;
                CustomerServiceActivity.Companion companion4 = CustomerServiceActivity.Companion;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(customerServiceActivity, "this$0");
                // Goes through the activity's back handling instead of calling finish, so any back
                // behaviour the activity defines still applies.
                customerServiceActivity.onBackPressed();
                return;
            case 6:
                VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) this.target;
                VideoPlayerFragment.Companion companion5 = VideoPlayerFragment.Companion;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(videoPlayerFragment, "this$0");
                // Runs onEndAction on the video fragment; ActionClickListener's id 9 handles retry
                // on the same fragment type.
                videoPlayerFragment.onEndAction.invoke();
                return;
            case 7:
                AwesomeParagraphListFragment awesomeParagraphListFragment = (AwesomeParagraphListFragment) this.target;
                Class<?> kPropertyArr3 = AwesomeParagraphListFragment.class;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(awesomeParagraphListFragment, "this$0");
                // Launches FetchParagraphListRoutine in the fragment's lifecycle scope to reload
                // the paragraph list.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(awesomeParagraphListFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchParagraphListRoutine(awesomeParagraphListFragment, null));
                return;
            case 8:
                CompositionActivity compositionActivity = (CompositionActivity) this.target;
                CompositionActivity.CompositionLauncher compositionLauncher = CompositionActivity.Companion;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(compositionActivity, "this$0");
                compositionActivity.finish();
                return;
            case 9:
                MindMapFragment mindMapFragment = (MindMapFragment) this.target;
                KProperty<Object>[] kPropertyArr4 = MindMapFragment.$$delegatedProperties;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(mindMapFragment, "this$0");
                // Builds a MindMapContinueCallback around the fragment and invokes it at once,
                // without keeping it.
                new MindMapContinueCallback(mindMapFragment).invoke();
                return;
            case 10:
                CompositionRecordFragment compositionRecordFragment = (CompositionRecordFragment) this.target;
                Class<?> compositionRecordFlag = CompositionRecordFragment.class;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(compositionRecordFragment, "this$0");
                // Builds a PopBackStackAction for the record fragment and runs it immediately, in
                // the same way as the mind-map branch.
                new PopBackStackAction(compositionRecordFragment).invoke();
                return;
            case 11:
                CompositionTemplateExampleFragment compositionTemplateExampleFragment = (CompositionTemplateExampleFragment) this.target;
                Class<?> kPropertyArr5 = CompositionTemplateExampleFragment.class;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(compositionTemplateExampleFragment, "this$0");
                // Reloads the template, passing true; ActionClickListener's id 13 dismisses the
                // material list on this fragment type instead.
                compositionTemplateExampleFragment.loadTemplate(true);
                return;
            case 12:
                ModelCompositionActivity modelCompositionActivity = (ModelCompositionActivity) this.target;
                ModelCompositionActivity.Companion companion7 = ModelCompositionActivity.Companion;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(modelCompositionActivity, "this$0");
                View view2 = modelCompositionActivity.getBinding().guide;
                // Throws if binding.guide is null, before the view is hidden.
                Intrinsics.checkNotNullExpressionValue(view2, "binding.guide");
                // Visibility 8 is View.GONE, and the same value is then reported to the VdsAgent
                // hook. After that, MarkGuideShownContinuation runs in the activity's lifecycle
                // scope.
                view2.setVisibility(8);
                VdsAgent.onSetViewVisibility(view2, 8);
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(modelCompositionActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MarkGuideShownContinuation(modelCompositionActivity, null));
                return;
            case 13:
                TwoButtonDialog twoButtonDialog = (TwoButtonDialog) this.target;
                Class<?> twoButtonDialogFlag = TwoButtonDialog.class;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(twoButtonDialog, "this$0");
                // onConfirmClick runs before the dialog is dismissed, so the callback sees it
                // still showing.
                twoButtonDialog.onConfirmClick.invoke();
                twoButtonDialog.dismiss();
                return;
            case 14:
                MemberDialogFragment memberDialogFragment = (MemberDialogFragment) this.target;
                Class<?> memberDialogFlag = MemberDialogFragment.class;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(memberDialogFragment, "this$0");
                // confirmCallback runs first and the dialog is dismissed afterwards, the same
                // order as the two-button dialog above.
                memberDialogFragment.confirmCallback.invoke();
                memberDialogFragment.dismiss();
                return;
            case 15:
                PhoneLoginFragment phoneLoginFragment = (PhoneLoginFragment) this.target;
                PhoneLoginFragment.Companion companion10 = PhoneLoginFragment.Companion;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(phoneLoginFragment, "this$0");
                // phoneEditor must be set: the keyboard is hidden from it before onCancel runs. If
                // it is null, the branch throws naming phoneEditor and onCancel is skipped.
                EditText editText = phoneLoginFragment.phoneEditor;
                if (editText != null) {
                    ViewUtils.hideKeyboard(editText);
                    phoneLoginFragment.onCancel.invoke();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("phoneEditor");
                throw null;
            case 16:
                SearchResultFragment searchResultFragment = (SearchResultFragment) this.target;
                Class<?> kPropertyArr6 = SearchResultFragment.class;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(searchResultFragment, "this$0");
                // title must be set before a retry. A null title throws naming title, and no fetch
                // is made.
                String str = searchResultFragment.title;
                if (str != null) {
                    searchResultFragment.fetchData(str);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("title");
                throw null;
            case 17:
                AccountRemovedFragment accountRemovedFragment = (AccountRemovedFragment) this.target;
                AccountRemovedFragment.Companion companion11 = AccountRemovedFragment.Companion;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(accountRemovedFragment, "this$0");
                // navigateToLogin is static, so the fragment instance is only cast and
                // null-checked here.
                AccountRemovedFragment.navigateToLogin();
                return;
            default:
                // Any actionId without its own case lands here, so such ids must be paired with a
                // RemoveAccountFragment.
                RemoveAccountFragment removeAccountFragment = (RemoveAccountFragment) this.target;
                Class<?> kPropertyArr7 = RemoveAccountFragment.class;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(removeAccountFragment, "this$0");
                DeleteAccountAction deleteAccountAction = new DeleteAccountAction(removeAccountFragment);
                // The message warns that a removed phone account cannot log in again and that all
                // its data will be cleared. DeleteAccountAction wraps the fragment and is handed
                // to the dialog, so this click itself only shows the dialog and deletes nothing.
                DialogFragment confirmDialog = new AlertDialog("本手机账号注销后无法登录，所有数据将被清空，确定注销吗？", null, null, false, false, deleteAccountAction, null, 190);
                // Made non-cancelable, so a back press or an outside touch cannot dismiss it; it
                // must be closed from inside the dialog.
                confirmDialog.setCancelable(false);
                FragmentManager childFragmentManager = removeAccountFragment.getChildFragmentManager();
                // Shown on the fragment's child fragment manager, which ties the dialog to this
                // fragment rather than to the activity.
                confirmDialog.show(childFragmentManager, null);
                // The hook is told about the dialog only after show has been called.
                VdsAgent.showDialogFragment(confirmDialog, childFragmentManager, null);
                return;
        }
    }
}
