/*
 * A dialog button listener that reports the click to VdsAgent and then dismisses the dialog,
 * whichever button was pressed.
 */
package app.settings;

import android.content.DialogInterface;

import com.growingio.android.sdk.autoburry.VdsAgent;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      VdsAgent.lambdaOnDialogClick(dialog, which);
      dialog.dismiss();
   }
}
