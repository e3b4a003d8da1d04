/*
 * One click listener class serving two screens, chosen by classId: 0 confirms the keyboard
 * fragment's editor text through a String callback, and any other value validates and submits a
 * feedback form. The callback and target are cast at click time to the types the chosen branch
 * expects, so each construction must pair classId with a matching callback and target or onClick
 * throws ClassCastException.
 */
package app.question.board;

import android.view.View;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;

import app.audioplayer.LiveDataEventObserver;
import app.feedback.FeedbackCallback;
import app.feedback.FeedbackViewModel;
import app.feedback.PostFeedbackContinuation;
import com.melvatra.feature.question.KeyboardInputFragment;
import com.melvatra.ireading.feature.feedback.FeedbackActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 is handled specially, every other value takes the
     * feedback path.
     */
    public final int classId;
    public final Function callback;
    public final Object target;

    public SelectionActionClickListener(Function<?> lambda, Object obj, int i) {
        this.classId = i;
        this.callback = lambda;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0: confirm the keyboard input, otherwise: submit the feedback form
        switch (this.classId) {
            case 0:
                Function1 function1 = (Function1) this.callback;
                KeyboardInputFragment keyboardInputFragment = (KeyboardInputFragment) this.target;
                KeyboardInputFragment.Companion companion = KeyboardInputFragment.Companion;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(function1, "$confirm");
                Intrinsics.checkNotNullParameter(keyboardInputFragment, "this$0");
                // Same confirm as ConfirmInputRunnable, but immediate rather than delayed.
                function1.invoke(keyboardInputFragment.getBinding().editor.getText().toString());
                return;
            default:
                Function0 validatePhone = (Function0) this.callback;
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                FeedbackActivity.Companion feedbackCompanion = FeedbackActivity.Companion;
                VdsAgent.lambdaOnClick(view);
                Intrinsics.checkNotNullParameter(validatePhone, "$validatePhone");
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                // The validator must return a Boolean; when it returns false nothing else happens,
                // so no loading screen is shown and no request is made.
                if ((Boolean) validatePhone.invoke()) {
                    feedbackActivity.showLoadingFragment();
                    String phone = feedbackActivity.getBinding().phoneEditor.getText().toString();
                    String content = feedbackActivity.getBinding().contentEditor.getText().toString();
                    FeedbackViewModel viewModel = feedbackActivity.getViewModel();
                    Intrinsics.checkNotNullParameter(phone, "phone");
                    Intrinsics.checkNotNullParameter(content, "content");
                    // Phone and content are captured as Strings now, so later edits do not change
                    // what is sent; 5000 ms is the LiveData timeout that keeps the block running
                    // that long after the last observer goes inactive before cancelling it.
                    LiveData liveData = CoroutineLiveDataKt.liveData(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, 5000L, new PostFeedbackContinuation(phone, content, viewModel));
                    FeedbackCallback feedbackCallback = new FeedbackCallback(feedbackActivity);
                    // Observing with the activity as lifecycle owner removes the observer when the
                    // activity is destroyed, so later results are not delivered.
                    liveData.observe(feedbackActivity, new LiveDataEventObserver(feedbackCallback, 7));
                }
                return;
        }
    }
}
