/*
 * Ties the agreement switch on the remove-account page to its submit button: checking it enables
 * the button and unchecking disables it.
 */
package app.settings;

import android.widget.CompoundButton;

import com.melvatra.ireading.feature.settings.RemoveAccountFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

public final class RemoveAccountSwitchListener implements CompoundButton.OnCheckedChangeListener {
   public final RemoveAccountFragment fragment;

   public RemoveAccountSwitchListener(RemoveAccountFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      VdsAgent.lambdaOnCheckedChangedCompoundButton(button, isChecked);
      // The confirm button is only usable once the agreement is checked
      this.fragment.getBinding().submitButton.setEnabled(isChecked);
      // Alpha follows the enabled state, full opacity when checked and half when unchecked, so a
      // disabled button looks dimmed.
      this.fragment.getBinding().submitButton.setAlpha(isChecked ? 1.0F : 0.5F);
   }
}
