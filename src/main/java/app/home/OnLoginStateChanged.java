/*
 * Callback on a Boolean flag. When the flag is true and UserManager2 holds a user, it requests
 * dialog config 1 from the popup view model. It observes the result with the activity as owner and
 * hands each event to UpdatePopupConfig, which refills the activity's popup queue and calls
 * showAutoPopup.
 */
package app.home;

import androidx.lifecycle.LiveData;

import com.melvatra.common.bean.User;
import com.melvatra.ireading.feature.home.HomeActivity;

import app.audioplayer.LiveDataEventObserver;
import app.pay.util.PayUtils;
import app.user.UserManager2;
import com.melvatra.ireading.feature.dialog.DialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnLoginStateChanged extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final HomeActivity activity;

    public OnLoginStateChanged(HomeActivity homeActivity) {
        super(1);
        this.activity = homeActivity;
    }

    @Override
    public Unit invoke(Boolean bool) {
        // The Boolean is unboxed here, so the flag must not be null. A false value skips all work
        // and only returns Unit.
        if (bool) {
            UserManager2.Companion.getClass();
            User user = UserManager2.Companion.getInstance().getUser();
            // Popups are only fetched for users who are not members.
            if (user != null && !PayUtils.isMember(user)) {
                HomeActivity homeActivity = this.activity;
                DialogViewModel viewModel = homeActivity.getPopupViewModel();
                LiveData data = viewModel.fetchDialogConfig(1);
                // Each true call registers a fresh LiveDataEventObserver on the LiveData that
                // fetchDialogConfig returns.
                data.observe(this.activity, new LiveDataEventObserver(new UpdatePopupConfig(this.activity), 8));
            }
        }
        return Unit.INSTANCE;
    }
}
