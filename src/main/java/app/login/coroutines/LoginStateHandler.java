/*
 * Observer callback for the login result in LoginActivity. It hides the activity's loading view
 * first. On success it passes the User payload to onLoginSuccess with true. On error it shows the
 * message as a toast and then starts one-key login. Any other result kind only hides the loading
 * view.
 */
package app.login.coroutines;

import android.view.View;

import com.melvatra.common.bean.User;
import com.melvatra.ireading.feature.login.LoginActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;

import audioplayer.AudioPlayerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import viewmodel.ApiResult;

public final class LoginStateHandler extends Lambda implements Function1 {

    public final LoginActivity activity;

    public LoginStateHandler(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        ApiResult result2 = (ApiResult) result;
        View view = this.activity.loadingView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
            throw null;
        }
        // 8 is View.GONE, and the same value is passed to VdsAgent.
        view.setVisibility(8);
        VdsAgent.onSetViewVisibility(view, 8);
        if (result2 instanceof ApiResult.Success) {
            LoginActivity activity2 = this.activity;
            Object obj = ((ApiResult.Success) result2).data;
            // A success whose data is null throws here and never reaches onLoginSuccess.
            Intrinsics.checkNotNull(obj);
            LoginActivity.onLoginSuccess(activity2, (User) obj, true);
        } else if (result2 instanceof ApiResult.Error) {
            AudioPlayerActivity.showToast(this.activity, ((ApiResult.Error) result2).message);
            LoginActivity.startOneKeyLogin(this.activity);
        }
        return Unit.INSTANCE;
    }
}
