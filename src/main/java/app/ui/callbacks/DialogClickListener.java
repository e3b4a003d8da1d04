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
