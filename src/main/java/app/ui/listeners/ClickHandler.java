/*
 * Dispatches one View.OnClickListener across many screens: the constructor stores an int kind and
 * an untyped target, and onClick switches on kind, casts target to the type that branch expects,
 * passes the view to VdsAgent.lambdaOnClick, then acts on that target. The caller must pair the
 * kind with a target of the matching class, because a mismatch fails with ClassCastException at
 * click time, not at construction. Kinds 0 to 15 each have their own branch, and every other
 * value, negative ones included, falls to the WidgetHolder branch. Each branch returns, so no
 * branch runs on into the next.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentManager;

import app.composition.ui.ParagraphAdapter;
import app.widget.WidgetHolder;


import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.widget.dialog.AppSettingsDialog;
import com.melvatra.feature.course.audio.AudioCourseActivity;
import com.melvatra.feature.course.audio.AudioCourseDocFragment;
import com.melvatra.feature.course.audio.PlaylistFragment;
import com.melvatra.feature.course.audio.HideSheetAction;
import com.melvatra.feature.course.audio.question.AudioQuestionFragment;
import com.melvatra.feature.course.audio.question.AudioSummaryFragment;
import com.melvatra.feature.course.audio.question.CompletionPlayback;
import com.melvatra.feature.course.detail.FullDescriptionFragment;
import com.melvatra.feature.course.video.VideoSummaryFragment;
import com.melvatra.feature.course.video.ExitCallback;
import com.melvatra.ireading.feature.composition.course.finished.CompositionSkillFragment;
import com.melvatra.ireading.feature.composition.course.finished.CompositionTemplateExampleFragment;
import com.melvatra.ireading.feature.composition.sentence.SentenceFragment;
import com.melvatra.ireading.feature.favorite.FavoriteActivity;
import com.melvatra.ireading.feature.home.home.CompositionListActivity;
import com.melvatra.ireading.feature.home.home.IntroduceVideoFragment;
import com.melvatra.ireading.feature.login.PhoneLoginCodeFragment;
import com.melvatra.ireading.feature.login.VerificationInputView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import composition.ui.FetchDataCoroutine;

import kotlin.collections.MapsKt;

import kotlin.reflect.KProperty;

import app.log.LogUtil;

import login.LoginManager;
import login.internal.LoginPageController;

import util.ViewUtils;

// Click listener shared by several screens; kind selects which handler runs on target.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick; it is final, so one instance always runs the same handler.
     */
    public final int kind;
    /**
     * The receiver of the action, cast in each branch; its runtime class must match what the
     * branch for kind expects, e.g. kind 4 needs an AudioQuestionFragment.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final AppSettingsDialog settingsDialog = (AppSettingsDialog) this.target;
                Class<?> settingsFlag = AppSettingsDialog.class;
                VdsAgent.lambdaOnClick(view);
                // The dialog is dismissed first, so it closes even when the context is null or the
                // settings screen cannot be opened.
                settingsDialog.dismiss();
                Context context = settingsDialog.getContext();
                if (context != null) {
                    // Open this app's page in the system settings.
                    try {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // A package-scheme URI carrying this app's package name points the intent
                        // at the app's own details page; the fragment part is null.
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        // Any failure to start the activity, such as no activity handling the
                        // intent, is logged under the Settings tag and swallowed, so the click
                        // does not crash.
                        LogUtil.e("Settings", null, e);
                    }
                    return;
                }
                return;
            case 1:
                AudioCourseActivity courseActivity = (AudioCourseActivity) this.target;
                AudioCourseActivity.Companion courseCompanion = AudioCourseActivity.Companion;
                VdsAgent.lambdaOnClick(view);
                // Goes through the activity's own back handling rather than finishing it directly,
                // so any back behaviour it defines still applies.
                courseActivity.onBackPressed();
                return;
            case 2:
                AudioCourseDocFragment docFragment = (AudioCourseDocFragment) this.target;
                AudioCourseDocFragment.Companion docCompanion = AudioCourseDocFragment.Companion;
                VdsAgent.lambdaOnClick(view);
                // Every click calls loadDocs; this handler does nothing to stop repeated clicks
                // from starting repeated loads.
                docFragment.loadDocs();
                return;
            case 3:
                PlaylistFragment playlistFragment = (PlaylistFragment) this.target;
                Class<?> playlistProperties = PlaylistFragment.class;
                VdsAgent.lambdaOnClick(view);
                // A new HideSheetAction is built for each click and invoked at once; none is kept.
                new HideSheetAction(playlistFragment).invoke();
                return;
            case 4:
                AudioQuestionFragment questionFragment = (AudioQuestionFragment) this.target;
                AudioQuestionFragment.Companion questionCompanion = AudioQuestionFragment.Companion;
                VdsAgent.lambdaOnClick(view);
                if (questionFragment.findDocFragment() != null) {
                    // The overlay is hidden only when a doc fragment is found, and this happens
                    // before the page change or summary swap below.
                    questionFragment.hideOverlay();
                }
                // On the last question, replace the pager with the summary; otherwise go to the next page.
                if (questionFragment.getBinding().viewPager.getCurrentItem() == questionFragment.questionList.size() - 1) {
                    // onFinished runs before the transaction is even built, so its effects happen
                    // while this fragment is still attached.
                    questionFragment.onFinished.invoke();
                    FragmentManager parentFragmentManager = questionFragment.getParentFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                    // Allowing reordering lets the fragment manager optimize this replace together
                    // with other pending operations.
                    transaction.setReorderingAllowed(true);
                    // The summary is created with this fragment's relationId and the flag true.
                    AudioSummaryFragment summaryFragmentToShow = new AudioSummaryFragment(questionFragment.relationId, true);
                    transaction.replace(R.id.fragmentContainer, summaryFragmentToShow);
                    // Reports the replace to VdsAgent with the same container id and fragment
                    // before the commit.
                    VdsAgent.onFragmentTransactionReplace(transaction, R.id.fragmentContainer, summaryFragmentToShow, transaction);
                    // commit is asynchronous; the summary appears when the fragment manager runs
                    // its pending transactions.
                    transaction.commit();
                    return;
                }
                // Otherwise the pager moves one page on with smooth scrolling; e.g. with 5
                // questions the last index is 4, so from item 2 it goes to 3, while at item 4 the
                // branch above shows the summary instead.
                questionFragment.getBinding().viewPager.setCurrentItem(questionFragment.getBinding().viewPager.getCurrentItem() + 1, true);
                return;
            case 5:
                AudioSummaryFragment summaryFragment = (AudioSummaryFragment) this.target;
                Class<?> summaryProperties = AudioSummaryFragment.class;
                VdsAgent.lambdaOnClick(view);
                // Starts CompletionPlayback in the fragment's lifecycleScope, so the coroutine is
                // cancelled when that lifecycle is destroyed; the click returns without waiting
                // for it.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(summaryFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CompletionPlayback(summaryFragment, null));
                return;
            case 6:
                FullDescriptionFragment descriptionFragment = (FullDescriptionFragment) this.target;
                KProperty<Object>[] descriptionProperties = FullDescriptionFragment.$$delegatedProperties;
                VdsAgent.lambdaOnClick(view);
                // Pops the parent manager's top back stack entry, which happens asynchronously and
                // returns to the previous fragment if one is on the stack.
                descriptionFragment.getParentFragmentManager().popBackStack();
                return;
            case 7:
                VideoSummaryFragment videoSummaryFragment = (VideoSummaryFragment) this.target;
                Class<?> videoSummaryProperties = VideoSummaryFragment.class;
                VdsAgent.lambdaOnClick(view);
                // Exit is handled by a new ExitCallback built over this fragment and invoked at
                // once.
                new ExitCallback(videoSummaryFragment).invoke();
                return;
            case 8:
                CompositionSkillFragment skillFragment = (CompositionSkillFragment) this.target;
                CompositionSkillFragment.Companion skillCompanion = CompositionSkillFragment.Companion;
                VdsAgent.lambdaOnClick(view);
                // The event is logged before the layout changes, with an empty attribute map.
                ViewUtils.trackEvent("CompositionEndPage_CompositionSkill_fullscreen_click", MapsKt.emptyMap());
                // Scrolls to the top before entering fullscreen, so fullscreen starts from the
                // beginning of the content.
                skillFragment.getBinding().scrollView.scrollTo(0, 0);
                skillFragment.setFullscreenMode(true);
                return;
            case 9:
                CompositionTemplateExampleFragment templateFragment = (CompositionTemplateExampleFragment) this.target;
                Class<?> templateProperties = CompositionTemplateExampleFragment.class;
                VdsAgent.lambdaOnClick(view);
                ViewUtils.trackEvent("CompositionEndPage_CompositionTemplate_change_click", MapsKt.emptyMap());
                // The material list is closed and a template loaded with false, and only then does
                // templateIndex increment; moving the increment above loadTemplate would change
                // which index that call can see.
                templateFragment.dismissMaterialList();
                templateFragment.loadTemplate(false);
                templateFragment.templateIndex++;
                return;
            case 10:
                ParagraphAdapter paragraphAdapter = (ParagraphAdapter) this.target;
                VdsAgent.lambdaOnClick(view);
                // marked swallows exactly one click: when true, onRefresh is skipped and the flag
                // is cleared so the next click refreshes; when false, onRefresh runs and the flag
                // stays false.
                if (!paragraphAdapter.marked) {
                    paragraphAdapter.onRefresh.invoke();
                }
                paragraphAdapter.marked = false;
                return;
            case 11:
                SentenceFragment sentenceFragment = (SentenceFragment) this.target;
                Class<?> sentenceFlag = SentenceFragment.class;
                VdsAgent.lambdaOnClick(view);
                // Same launch pattern as kind 5, here running FetchDataCoroutine for the sentence
                // screen and tied to its lifecycle.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(sentenceFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchDataCoroutine(sentenceFragment, null));
                return;
            case 12:
                FavoriteActivity favoriteActivity = (FavoriteActivity) this.target;
                FavoriteActivity.Companion favoriteCompanion = FavoriteActivity.Companion;
                VdsAgent.lambdaOnClick(view);
                // Kinds 12 and 13 behave the same, simply finishing their own activity.
                favoriteActivity.finish();
                return;
            case 13:
                CompositionListActivity compositionListActivity = (CompositionListActivity) this.target;
                CompositionListActivity.Companion compositionListCompanion = CompositionListActivity.Companion;
                VdsAgent.lambdaOnClick(view);
                compositionListActivity.finish();
                return;
            case 14:
                IntroduceVideoFragment introduceVideoFragment = (IntroduceVideoFragment) this.target;
                IntroduceVideoFragment.Companion introduceCompanion = IntroduceVideoFragment.Companion;
                VdsAgent.lambdaOnClick(view);
                // Each click restarts the hide timer rather than toggling anything.
                introduceVideoFragment.resetHideTimer();
                return;
            case 15:
                PhoneLoginCodeFragment loginCodeFragment = (PhoneLoginCodeFragment) this.target;
                PhoneLoginCodeFragment.Companion loginCodeCompanion = PhoneLoginCodeFragment.Companion;
                VdsAgent.lambdaOnClick(view);
                VerificationInputView verificationInputView = loginCodeFragment.verificationCode;
                // The keyboard is hidden from the code input before the skip-login callback runs,
                // so it does not stay open over whatever that callback shows.
                ViewUtils.hideKeyboard(verificationInputView);
                loginCodeFragment.skipLoginAction.invoke();
                return;
            default:
                WidgetHolder widgetHolder = (WidgetHolder) this.target;
                WidgetHolder.Companion holderCompanion = WidgetHolder.Companion;
                VdsAgent.lambdaOnClick(view);
                // Tick the terms checkbox on the login page, then press its login button.
                LoginManager.getInstance();
                LoginPageController pageController = LoginPageController.getInstance();
                // clauseCheckBox may be null; then nothing is ticked, and the guard below also
                // keeps the login click from firing.
                CompoundButton clauseCheckBox = pageController.clauseCheckBox;
                if (clauseCheckBox != null) {
                    clauseCheckBox.setChecked(true);
                }
                LoginManager.getInstance();
                LoginPageController loginController = LoginPageController.getInstance();
                try {
                    if (loginController.loginButton != null) {
                        CompoundButton checkedBox = loginController.clauseCheckBox;
                        // getVisibility() == 0 is View.VISIBLE, so the login button is clicked
                        // only when the button exists and the checkbox exists, is checked and is
                        // visible.
                        if (checkedBox != null && checkedBox.isChecked() && loginController.clauseCheckBox.getVisibility() == 0) {
                            loginController.loginButton.performClick();
                        }
                    }
                } catch (Exception e) {
                    // Exceptions are printed and swallowed, so the terms layout below is hidden
                    // either way.
                    e.printStackTrace();
                }
                View termsLayout = widgetHolder.termsLayout;
                // 8 is View.GONE, so the terms layout is hidden and no longer takes up space.
                termsLayout.setVisibility(8);
                // Reports the visibility change to VdsAgent with the same view and value.
                VdsAgent.onSetViewVisibility(termsLayout, 8);
                return;
        }
    }

    /**
     * Nothing is checked here: any kind and target pair is accepted, and a wrong pairing surfaces
     * only when onClick casts.
     */
    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
