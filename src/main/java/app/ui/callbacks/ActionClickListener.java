/*
 * Routes a View click to one of nineteen screen-specific handlers. The actionId fixed at
 * construction chooses the handler, and it acts on the target object passed with it. Each branch
 * casts target to the type its id expects, passes the view to the GrowingIO VdsAgent hook and
 * rejects a null target. It then drives that screen: dismissing dialogs, finishing activities,
 * reloading data, or launching a coroutine in the target's lifecycle scope. Ids 0 to 17 each have
 * a case, and every other id falls to the grade-selection branch. The listener holds no state
 * besides its two final fields, so one instance can serve every click on its view.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.composition.FetchAwesomeListRoutine;
import app.composition.paragraph.NiceParagraphLoader;
import app.login.coroutines.LoginViewModel;
import app.profile.listeners.NicknameUpdateCallback;
import app.ui2.LiveDataObserver;
import app.video.StateResetRunnable;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.melvatra.common.audio.TinyAudioPlayerFragment;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.bean.Grade;
import com.melvatra.common.widget.dialog.AlertDialog;
import com.melvatra.common.widget.dialog.ExitTipFragment;
import com.melvatra.feature.course.audio.AudioCoursePlayerFragment;
import com.melvatra.feature.course.audio.question.AudioQuestionActivity;
import com.melvatra.feature.course.audio.question.AudioQuestionFragment;
import com.melvatra.feature.course.detail.CoursePlanDetailActivity;
import com.melvatra.feature.material.MaterialContentActivity;
import com.melvatra.feature.material.MaterialFragment;
import com.melvatra.feature.material.MaterialPagerFragment;
import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.feature.composition.AwesomeCompositionListFragment;
import com.melvatra.ireading.feature.composition.CompositionActivity;
import com.melvatra.ireading.feature.composition.course.finished.CompositionSkillFragment;
import com.melvatra.ireading.feature.composition.course.finished.CompositionTemplateExampleFragment;
import com.melvatra.ireading.feature.composition.course.finished.material.NiceParagraphFragment;
import com.melvatra.ireading.feature.dialog.OneButtonDialog;
import com.melvatra.ireading.feature.home.mine.profile.ReNicknameFragment;
import com.melvatra.ireading.feature.home.upgrade.NewVersionDialog;
import com.melvatra.ireading.feature.login.info.GradeSelectFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import viewmodel.CourseViewModel;

// Shared click listener; actionId selects which screen's handler runs on target.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick. It is final, so a given listener always runs the same
     * handler on every click.
     */
    public final int actionId;
    /**
     * Screen object the chosen branch acts on. Its runtime type must match the actionId, or the
     * cast at the start of that branch throws ClassCastException when the view is clicked, not
     * when the listener is built.
     */
    public final Object target;

    /**
     * Performs no checks. A mismatched pair such as id 5 with a fragment is only detected on
     * click, and a null target passes here but is rejected in onClick.
     */
    public ActionClickListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    /**
     * Every branch returns after its handler, so each click affects exactly one screen. The cast
     * and the null check come before that screen's own handler runs, so a bad target fails before
     * any dialog, activity or player is touched.
     */
    @Override
    public final void onClick(View view) {
        // Each case first reads a static field of the target's class, which initializes that class.
        switch (this.actionId) {
            // Case 0 starts PlayLottieCoroutine in the fragment's lifecycle scope, so the
            // coroutine is cancelled when that lifecycle is destroyed. launch returns at once, and
            // the click handler does not wait for the animation.
            case 0:
                TinyAudioPlayerFragment tinyAudioPlayerFragment = (TinyAudioPlayerFragment) this.target;
                Class<?> kPropertyArr = TinyAudioPlayerFragment.class;
                // Passes the clicked view to the GrowingIO click hook before the null check below,
                // the same order every branch follows.
                VdsAgent.lambdaOnClick(view);
                // Throws if target is null, naming this$0 in the message. Every branch does this
                // before reading any member of target.
                Intrinsics.checkNotNullParameter(tinyAudioPlayerFragment, "this$0");
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(tinyAudioPlayerFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TinyAudioPlayerFragment.PlayLottieCoroutine(tinyAudioPlayerFragment, null));
                return;
            case 1:
                AlertDialog alertDialog = (AlertDialog) this.target;
                Class<?> alertDialogFlag = AlertDialog.class;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(alertDialog, "this$0");
                // The dialog is dismissed before onConfirm runs. OneButtonDialog in case 15 uses
                // the opposite order, running its callback first.
                alertDialog.dismiss();
                alertDialog.onConfirm.invoke();
                return;
            case 2:
                ExitTipFragment exitTipFragment = (ExitTipFragment) this.target;
                ExitTipFragment.Companion exitTipFragmentCompanion = ExitTipFragment.Companion;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(exitTipFragment, "this$0");
                // Only the onStay callback runs. This branch does not dismiss the fragment itself,
                // so closing it is left to that callback.
                exitTipFragment.onStay.invoke();
                return;
            case 3:
                AudioCoursePlayerFragment audioCoursePlayerFragment = (AudioCoursePlayerFragment) this.target;
                AudioCoursePlayerFragment.Companion companion2 = AudioCoursePlayerFragment.Companion;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(audioCoursePlayerFragment, "this$0");
                // togglePlayPause flips between playing and paused, so repeated clicks on this
                // view alternate the state.
                audioCoursePlayerFragment.player.togglePlayPause();
                return;
            case 4:
                AudioQuestionActivity audioQuestionActivity = (AudioQuestionActivity) this.target;
                AudioQuestionActivity.Companion companion3 = AudioQuestionActivity.Companion;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(audioQuestionActivity, "this$0");
                AudioQuestionFragment audioQuestionFragment = null;
                // Looks up the question fragment by its tag. The instanceof test below covers both
                // a missing fragment (null) and a fragment of another type, and in either case the
                // click does nothing.
                Fragment findFragmentByTag = audioQuestionActivity.getSupportFragmentManager().findFragmentByTag("fragment_question");
                if (findFragmentByTag instanceof AudioQuestionFragment) {
                    audioQuestionFragment = (AudioQuestionFragment) findFragmentByTag;
                }
                if (audioQuestionFragment != null) {
                    audioQuestionFragment.hideOverlay();
                    return;
                }
                return;
            case 5:
                CoursePlanDetailActivity coursePlanDetailActivity = (CoursePlanDetailActivity) this.target;
                CoursePlanDetailActivity.Companion coursePlanLauncher = CoursePlanDetailActivity.Companion;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(coursePlanDetailActivity, "this$0");
                // Closes the plan detail screen; case 6 does the same for the material content
                // screen.
                coursePlanDetailActivity.finish();
                return;
            case 6:
                MaterialContentActivity materialContentActivity = (MaterialContentActivity) this.target;
                MaterialContentActivity.Companion materialLauncher = MaterialContentActivity.Companion;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(materialContentActivity, "this$0");
                materialContentActivity.finish();
                return;
            case 7:
                MaterialFragment materialFragment = (MaterialFragment) this.target;
                KProperty<Object>[] kPropertyArr2 = MaterialFragment.$$delegatedProperties;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(materialFragment, "this$0");
                // Reloads the material data on click, as a retry; case 8 refetches in the same way
                // for the pager fragment.
                materialFragment.loadData();
                return;
            case 8:
                MaterialPagerFragment materialPagerFragment = (MaterialPagerFragment) this.target;
                Class<?> kPropertyArr3 = MaterialPagerFragment.class;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(materialPagerFragment, "this$0");
                materialPagerFragment.fetchData();
                return;
            case 9:
                VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) this.target;
                VideoPlayerFragment.Companion companion4 = VideoPlayerFragment.Companion;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(videoPlayerFragment, "this$0");
                // When the player is ready, the tip is hidden, the custom view is reported visible
                // with TRUE, and playback is retried and then started. Otherwise a tip is shown
                // and a reset is scheduled.
                if (videoPlayerFragment.isPlayerReady) {
                    videoPlayerFragment.hideTip();
                    videoPlayerFragment.onCustomViewVisibility.invoke(Boolean.TRUE);
                    // videoPlayer is read twice, once for reTry and again for start. A null at
                    // either read throws UninitializedPropertyAccessException naming videoPlayer,
                    // so start is never called on a player that was not set.
                    AliyunVodPlayerView aliyunVodPlayerView = videoPlayerFragment.videoPlayer;
                    if (aliyunVodPlayerView != null) {
                        aliyunVodPlayerView.reTry();
                        AliyunVodPlayerView aliyunVodPlayerView2 = videoPlayerFragment.videoPlayer;
                        if (aliyunVodPlayerView2 != null) {
                            aliyunVodPlayerView2.start();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("videoPlayer");
                            // Never reached, since the call above always throws; it only ends the
                            // branch.
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("videoPlayer");
                        throw null;
                    }
                } else {
                    // Shows tip 3, then posts StateResetRunnable to the fragment's main handler
                    // 1000 ms later. The reset therefore runs one second after the click, not
                    // immediately.
                    videoPlayerFragment.showTip(3);
                    videoPlayerFragment.getMainHandler().postDelayed(new StateResetRunnable(videoPlayerFragment), 1000L);
                    return;
                }
            case 10:
                AwesomeCompositionListFragment awesomeCompositionListFragment = (AwesomeCompositionListFragment) this.target;
                Class<?> kPropertyArr6 = AwesomeCompositionListFragment.class;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(awesomeCompositionListFragment, "this$0");
                // Launches FetchAwesomeListRoutine in the fragment's lifecycle scope to reload the
                // list, so the fetch is cancelled if the fragment's lifecycle ends first.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(awesomeCompositionListFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchAwesomeListRoutine(awesomeCompositionListFragment, null));
                return;
            case 11:
                CompositionActivity compositionActivity = (CompositionActivity) this.target;
                CompositionActivity.CompositionLauncher compositionLauncher = CompositionActivity.Companion;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(compositionActivity, "this$0");
                // Refetches the composition detail on the same activity; ButtonClickListener's
                // case 8 finishes this activity type instead.
                compositionActivity.fetchCompositionDetail();
                return;
            case 12:
                CompositionSkillFragment compositionSkillFragment = (CompositionSkillFragment) this.target;
                CompositionSkillFragment.Companion companion5 = CompositionSkillFragment.Companion;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(compositionSkillFragment, "this$0");
                // Child fragments are popped before resetSelection runs, so the selection is
                // cleared with the children already gone.
                compositionSkillFragment.popChildFragments();
                compositionSkillFragment.resetSelection();
                return;
            case 13:
                CompositionTemplateExampleFragment compositionTemplateExampleFragment = (CompositionTemplateExampleFragment) this.target;
                Class<?> kPropertyArr4 = CompositionTemplateExampleFragment.class;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(compositionTemplateExampleFragment, "this$0");
                compositionTemplateExampleFragment.dismissMaterialList();
                return;
            case 14:
                NiceParagraphFragment niceParagraphFragment = (NiceParagraphFragment) this.target;
                Class<?> niceParagraphFlag = NiceParagraphFragment.class;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(niceParagraphFragment, "this$0");
                // Runs NiceParagraphLoader in the fragment's lifecycle scope; like the other
                // coroutine branches, the click returns before loading finishes.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(niceParagraphFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NiceParagraphLoader(niceParagraphFragment, null));
                return;
            case 15:
                OneButtonDialog oneButtonDialog = (OneButtonDialog) this.target;
                Class<?> oneButtonDialogFlag = OneButtonDialog.class;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(oneButtonDialog, "this$0");
                // onCancelClick runs while the dialog is still showing, and only then is the
                // dialog dismissed.
                oneButtonDialog.onCancelClick.invoke();
                oneButtonDialog.dismiss();
                return;
            case 16:
                ReNicknameFragment reNicknameFragment = (ReNicknameFragment) this.target;
                KProperty<Object>[] kPropertyArr5 = ReNicknameFragment.$$delegatedProperties;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(reNicknameFragment, "this$0");
                // areEqual compares null-safely. A nickname left unchanged, including both values
                // null, skips the request and only runs onDismiss.
                if (!Intrinsics.areEqual(reNicknameFragment.nickname, reNicknameFragment.initialNickname)) {
                    BaseFragment.showLoading(reNicknameFragment);
                    ((LoginViewModel) reNicknameFragment.viewModel.getValue()).signIn(reNicknameFragment.nickname, null, null).observe(reNicknameFragment.getViewLifecycleOwner(), new LiveDataObserver(new NicknameUpdateCallback(reNicknameFragment), 4));
                    return;
                }
                reNicknameFragment.onDismiss.invoke();
                return;
            case 17:
                NewVersionDialog newVersionDialog = (NewVersionDialog) this.target;
                Class<?> newVersionDialogFlag = NewVersionDialog.class;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(newVersionDialog, "this$0");
                // onCancel receives the dialog itself as its argument, so the callback decides how
                // to close it.
                newVersionDialog.onCancel.invoke(newVersionDialog);
                return;
            default:
                // Handles any actionId not listed above, including negative values and values over
                // 17. Such ids must therefore be paired with a GradeSelectFragment target.
                GradeSelectFragment gradeSelectFragment = (GradeSelectFragment) this.target;
                Class<?> gradeSelectFlag = GradeSelectFragment.class;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(gradeSelectFragment, "this$0");
                Grade grade = gradeSelectFragment.selectedGrade;
                // With no grade selected, the click only reaches the hook and returns, without
                // showing loading.
                if (grade != null) {
                    BaseFragment.showLoading(gradeSelectFragment);
                    // With an avatar file, the image is uploaded as image/png first, and
                    // SelectGradeCallback receives the upload result together with the chosen
                    // grade. Without one, submitGrade is called straight away with the grade id,
                    // nickName and null.
                    if (gradeSelectFragment.getAvatarFile() != null) {
                        CourseViewModel courseViewModel = gradeSelectFragment.getUploadViewModel();
                        // getAvatarFile is called a second time here. If it now returns null, the
                        // branch throws naming imageFile instead of uploading.
                        File file = gradeSelectFragment.getAvatarFile();
                        if (file != null) {
                            CourseViewModel.uploadImage(courseViewModel, file, "image/png").observe(gradeSelectFragment.getViewLifecycleOwner(), new LiveDataObserver(new GradeSelectFragment.SelectGradeCallback(gradeSelectFragment, grade), 8));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("imageFile");
                            throw null;
                        }
                    } else {
                        gradeSelectFragment.submitGrade(grade.gradeId, gradeSelectFragment.nickName, null);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
