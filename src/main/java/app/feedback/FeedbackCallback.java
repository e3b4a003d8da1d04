// Observer of the post-feedback reply on the feedback screen.
package app.feedback;

import audioplayer.AudioPlayerActivity;
import com.melvatra.ireading.feature.feedback.FeedbackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hides the loading shown on submit. A successful post tells the user and closes the screen; a
 * failed one only tells the user, so the text can be sent again.
 */
public final class FeedbackCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final FeedbackActivity activity;

    public FeedbackCallback(FeedbackActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Boolean success) {
        activity.hideLoadingFragment();
        if (success != null && success) {
            AudioPlayerActivity.showToast(activity, "提交成功");
            activity.finish();
        } else {
            AudioPlayerActivity.showToast(activity, "提交失败");
        }
        return Unit.INSTANCE;
    }
}
