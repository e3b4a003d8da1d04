/*
 * A settings click listener whose mode picks one of two actions. Mode 0 opens a web page at the
 * current environment's base URL plus the path in WebLinks entry 2. Any other mode puts a new
 * RemoveAccountFragment into the activity's fragment container. That change goes on the back
 * stack, so Back pops it and returns to the settings screen.
 */
package app.settings;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.ireading.feature.settings.RemoveAccountFragment;
import com.melvatra.ireading.feature.settings.SettingsActivity;
import com.melvatra.ireading.feature.web.BridgeWebActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;

import config.WebLinks;
import app.user.EnvManager;

public final class SettingsRowClickListener implements View.OnClickListener {
   /**
    * 0 selects the web page; every other value selects the remove-account page.
    */
   public final int mode;
   public final SettingsActivity activity;

   public SettingsRowClickListener(SettingsActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0:
            // Open the web page of the third link on the current environment's host
            VdsAgent.lambdaOnClick(view);
            String url = EnvManager.Companion.getInstance().env.webUrl + (String) WebLinks.links.get(2).getSecond();
            BridgeWebActivity.Companion.start(this.activity, url, "");
            return;
         default:
            // Show the remove-account page with a slide animation
            VdsAgent.lambdaOnClick(view);
            FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Reordering is allowed so the manager may reorder or merge the operations within this
            // transaction.
            transaction.setReorderingAllowed(true);
            // The four animations are enter, exit, pop enter and pop exit: the page slides in from
            // the right when shown and slides out to the right when popped.
            transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_right, R.anim.slide_in_from_right,
                    R.anim.slide_out_to_right);
            RemoveAccountFragment fragment = new RemoveAccountFragment();
            // replace removes whatever fragment is in the container before adding this one, and
            // each click makes a new instance.
            transaction.replace(R.id.fragmentContainer, fragment);
            VdsAgent.onFragmentTransactionReplace(transaction, R.id.fragmentContainer, fragment, transaction);
            // A null name adds an unnamed back stack entry.
            transaction.addToBackStack(null);
            transaction.commit();
      }
   }
}
