/*
 * Handles the result of a version check on the settings screen, hiding the loading overlay first
 * in every case. On success with data, it saves the new version and asks an already added
 * NewVersionFragment to show the upgrade dialog. On success with null data, it shows a toast
 * saying the app is current, and on error a network toast. Any other result kind only hides the
 * overlay.
 */
package app.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.melvatra.common.bean.NewVersion;
import com.melvatra.ireading.feature.home.upgrade.NewVersionFragment;
import com.melvatra.ireading.feature.settings.SettingsActivity;

import audioplayer.AudioPlayerActivity;
import viewmodel.ApiResult;

public final class VersionCheckHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final SettingsActivity activity;

   public VersionCheckHandler(SettingsActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      ApiResult result = (ApiResult) value;
      this.activity.hideLoadingFragment();
      if (result instanceof ApiResult.Success) {
         NewVersion newVersion = (NewVersion) ((ApiResult.Success) result).data;
         if (newVersion != null) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.activity);
            // The save runs as a coroutine in the activity's lifecycle scope, so it is cancelled
            // if the activity is destroyed, and the dialog code below does not wait for it.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> SaveNewVersionKt.saveNewVersion(this.activity, newVersion, continuation));
            Fragment found = this.activity.getSupportFragmentManager().findFragmentByTag("NewVersionFragment");
            NewVersionFragment fragment = null;
            // The fragment is found by tag and is not created here. If none is added, or the tag
            // belongs to another type, no dialog is shown.
            if (found instanceof NewVersionFragment) {
               fragment = (NewVersionFragment) found;
            }

            if (fragment != null) {
               fragment.showNewVersionDialog(newVersion);
            }
         } else {
            // A successful reply with null data counts as no newer version being available.
            AudioPlayerActivity.showToast(this.activity, "当前已是最新版本");
         }
      } else if (result instanceof ApiResult.Error) {
         AudioPlayerActivity.showToast(this.activity, "网络链接异常，请稍后再试");
      }

      return kotlin.Unit.INSTANCE;
   }
}
