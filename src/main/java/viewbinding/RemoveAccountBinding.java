// ViewBinding for fragment_remove_account.xml (account removal page)
package viewbinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Holds the account removal page's back image, checkbox, remove button and terms text.
 */
public final class RemoveAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextView removeAccountText;

  @NonNull
  public final TextView termsText;

  /** The remove-account button (removeAccountText), under the name the agreement switch uses. */
  public final TextView submitButton;

  public RemoveAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
      @NonNull MaterialCheckBox checkBox, @NonNull TextView removeAccountText,
      @NonNull TextView termsText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.checkBox = checkBox;
    this.removeAccountText = removeAccountText;
    this.submitButton = removeAccountText;
    this.termsText = termsText;
  }

  /**
   * Returns rootView typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
