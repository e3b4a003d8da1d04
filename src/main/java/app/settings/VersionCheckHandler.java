package app.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.melvatra.common.bean.NewVersion;
import com.melvatra.ireading.feature.home.upgrade.NewVersionFragment;
import com.melvatra.ireading.feature.settings.SettingsActivity;

import audioplayer.AudioPlayerActivity;
import viewmodel.ApiResult;

/**
 * Handles the version check result; the loading screen is hidden first for every outcome.
 */
public final class VersionCheckHandler extends og.j_2 implements ng.l_2 {
   public final SettingsActivity activity;

   public VersionCheckHandler(SettingsActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object b(Object value) {
      ApiResult result = (ApiResult) value;
      this.activity.hideLoadingFragment();
      if (result instanceof ApiResult.Success) {
         NewVersion newVersion = (NewVersion) ((ApiResult.Success) result).data;
         // A success carrying null means the app is already up to date.
         if (newVersion != null) {
            LifecycleCoroutineScopeImpl scope = n3.b_2.B(this.activity);
            // The save runs in the activity's lifecycle scope.
            hc.a_2.c0(scope, null, 0, new SaveNewVersion(this.activity, newVersion, null), 3);
            Fragment found = this.activity.w().E("NewVersionFragment");
            NewVersionFragment fragment = null;
            // The dialog only appears if a NewVersionFragment is already attached under that tag.
            if (found instanceof NewVersionFragment) {
               fragment = (NewVersionFragment) found;
            }

            if (fragment != null) {
               fragment.showNewVersionDialog(newVersion);
            }
         } else {
            AudioPlayerActivity.showToast(this.activity, "当前已是最新版本");
         }
      } else if (result instanceof ApiResult.Error) {
         AudioPlayerActivity.showToast(this.activity, "网络链接异常，请稍后再试");
      }

      return dg.u_2.a;
   }
}
