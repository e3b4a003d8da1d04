package app.ui.callbacks;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melvatra.ireading.feature.composition.course.finished.SkillCaseCommentFragment;
import com.melvatra.ireading.feature.dialog.OneButtonDialog;
import com.melvatra.ireading.feature.feedback.FeedbackActivity;
import com.melvatra.ireading.feature.home.mine.profile.ReNicknameFragment;
import com.melvatra.ireading.feature.home.upgrade.NewVersionDialog;
import com.melvatra.ireading.feature.login.LoginTermsDialog;
import com.melvatra.ireading.feature.pay.CheckoutDialog;
import com.melvatra.ireading.feature.settings.RemoveAccountFragment;

/** Shared click listener; caseId selects which screen's handler runs on target. */
public final class DialogClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public DialogClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        VdsAgent.lambdaOnClick(view);
        switch (this.caseId) {
            case 0:
                // A tap on the mini player opens the audio course of the player's queue, as the
                // notification's content does.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/course/audio_course")
                        .withBoolean("launch_from_tiny_player", true)
                        .navigation(view.getContext());
                return;
            case 2:
                // A tap on the audio course overlay closes the open playlist or speed sheet, as Back
                // does (each sheet registers its own back handler).
                ((com.melvatra.feature.course.audio.AudioCourseActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 3:
                // Close on the speed sheet.
                new com.melvatra.feature.course.audio.AudioSpeedFragment.DismissAudioSpeedAction(
                        (com.melvatra.feature.course.audio.AudioSpeedFragment) this.target).invoke();
                return;
            case 4:
                // Back.
                ((com.melvatra.feature.course.audio.question.AudioQuestionActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 6:
                // Retry of the plan history list.
                ((com.melvatra.feature.course.history.CoursePlanHistoryFragment) this.target).adapter.retry();
                return;
            case 7: {
                // A tap on the question's title plays its audio from the start.
                com.melvatra.feature.question.SelectionContainerFragment fragment = (com.melvatra.feature.question.SelectionContainerFragment) this.target;
                if (fragment.question == null || fragment.question.audioUrl.isEmpty()) {
                    return;
                }
                com.google.android.exoplayer2.ExoPlayer controller = fragment.getController();
                controller.removeListener(fragment.listener);
                controller.addListener(fragment.listener);
                controller.setMediaItem(com.google.android.exoplayer2.MediaItem.fromUri(fragment.question.audioUrl));
                controller.prepare();
                controller.play();
                return;
            }
            case 8:
                // Retry: the token is fetched again and the page loaded with it.
                ((com.melvatra.feature.service.CustomerServiceActivity) this.target).loadCustomerServiceUrl();
                return;
            case 9: {
                // Close on the membership tip of the video preview: the tip goes, then its callback.
                com.melvatra.feature.video.question.OpenVipTipDialog dialog = (com.melvatra.feature.video.question.OpenVipTipDialog) this.target;
                dialog.dismiss();
                dialog.callback.invoke();
                return;
            }
            case 12:
                // A tap on the comment opens its case.
                ((SkillCaseCommentFragment) this.target).clickCallback.invoke();
                return;
            case 14: {
                // The cover image is the button: its action runs, then the dialog closes.
                OneButtonDialog dialog = (OneButtonDialog) this.target;
                dialog.onConfirmClick.invoke();
                dialog.dismiss();
                return;
            }
            case 15:
                // Back.
                ((FeedbackActivity) this.target).finish();
                return;
            case 17:
                // Back from the nickname editor.
                ((ReNicknameFragment) this.target).onDismiss.invoke();
                return;
            case 18: {
                // Not now: a forced upgrade leaves the app, see the dialog's onCancel.
                NewVersionDialog dialog = (NewVersionDialog) this.target;
                dialog.onCancel.invoke(dialog);
                return;
            }
            case 19: {
                // Terms declined.
                LoginTermsDialog dialog = (LoginTermsDialog) this.target;
                dialog.dismiss();
                dialog.onCancel.invoke();
                return;
            }
            case 21: {
                // Alipay chosen: WeChat is no longer selected.
                CheckoutDialog dialog = (CheckoutDialog) this.target;
                dialog.getBinding().aliPay.setSelected(true);
                dialog.getBinding().wechatPay.setSelected(false);
                return;
            }
            case 22: {
                // A tap on the terms text outside its link ticks or clears the agreement box.
                RemoveAccountFragment fragment = (RemoveAccountFragment) this.target;
                fragment.getBinding().checkBox.toggle();
                return;
            }
            default:
                throw new IllegalArgumentException("caseId " + this.caseId);
        }
    }
}
