/*
 * Inflates the settings screen layout, whose root is a ConstraintLayout, and binds ten of its
 * views as final fields. These are the back image, dot view, eye-care switch, logout text and
 * upgrade button, plus the kid privacy, privacy, remove-account, title and version texts. inflate
 * checks fourteen ids in a fixed order. Four of them, the two fragment containers, the status bar
 * view and the upgrade text, are required but not stored. The first id whose lookup returns null
 * is reported through a NullPointerException, so inflate never builds the binding with a missing
 * view.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.widget.AwesomeSwitch;
import com.melvatra.common.widget.MediumTextView;
import com.melvatra.common.widget.StatusBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final View dotView;

  @NonNull
  public final AwesomeSwitch eyeCareSwitch;

  @NonNull
  public final MediumTextView kidPrivacyText;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final MediumTextView privacyText;

  @NonNull
  public final MediumTextView removeAccountText;

  @NonNull
  public final MediumTextView titleText;

  @NonNull
  public final RelativeLayout upgradeButton;

  @NonNull
  public final MediumTextView versionText;

  /**
   * Five parameters are MediumTextView, so only the caller enforces their relative order: kid
   * privacy, privacy, remove account, title, version.
   */
  public SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
      @NonNull View dotView, @NonNull AwesomeSwitch eyeCareSwitch,
      @NonNull MediumTextView kidPrivacyText, @NonNull TextView logoutText,
      @NonNull MediumTextView privacyText, @NonNull MediumTextView removeAccountText,
      @NonNull MediumTextView titleText, @NonNull RelativeLayout upgradeButton,
      @NonNull MediumTextView versionText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.dotView = dotView;
    this.eyeCareSwitch = eyeCareSwitch;
    this.kidPrivacyText = kidPrivacyText;
    this.logoutText = logoutText;
    this.privacyText = privacyText;
    this.removeAccountText = removeAccountText;
    this.titleText = titleText;
    this.upgradeButton = upgradeButton;
    this.versionText = versionText;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and its layout_ attributes are not resolved
    // against a parent. The caller attaches getRoot.
    View root = inflater.inflate(R.layout.activity_settings, null, false);
    int id;
    missingId: {
      id = R.id.backImage;
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.dotView;
      // dotView needs no cast because the field accepts any View.
      View dotView = ViewBindings.findChildViewById(root, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.eyeCareSwitch;
      AwesomeSwitch eyeCareSwitch = (AwesomeSwitch) ViewBindings.findChildViewById(root, id);
      if (eyeCareSwitch == null) {
        break missingId;
      }

      // fragmentContainer, newVersionFragment, statusBarView and upgradeText are required like the
      // other views but are not kept, so reaching them later needs a separate lookup.
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(root, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.kidPrivacyText;
      MediumTextView kidPrivacyText = (MediumTextView) ViewBindings.findChildViewById(root, id);
      if (kidPrivacyText == null) {
        break missingId;
      }

      id = R.id.logoutText;
      TextView logoutText = (TextView) ViewBindings.findChildViewById(root, id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.newVersionFragment;
      FragmentContainerView newVersionFragment = (FragmentContainerView) ViewBindings.findChildViewById(root, id);
      if (newVersionFragment == null) {
        break missingId;
      }

      id = R.id.privacyText;
      MediumTextView privacyText = (MediumTextView) ViewBindings.findChildViewById(root, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.removeAccountText;
      MediumTextView removeAccountText = (MediumTextView) ViewBindings.findChildViewById(root, id);
      if (removeAccountText == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = (StatusBarView) ViewBindings.findChildViewById(root, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.titleText;
      MediumTextView titleText = (MediumTextView) ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      // The id upgradeBtn maps to the field upgradeButton, so the id name and the field name
      // differ here.
      id = R.id.upgradeBtn;
      RelativeLayout upgradeButton = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (upgradeButton == null) {
        break missingId;
      }

      id = R.id.upgradeText;
      MediumTextView upgradeText = (MediumTextView) ViewBindings.findChildViewById(root, id);
      if (upgradeText == null) {
        break missingId;
      }

      id = R.id.versionText;
      MediumTextView versionText = (MediumTextView) ViewBindings.findChildViewById(root, id);
      if (versionText == null) {
        break missingId;
      }

      return new SettingsBinding((ConstraintLayout) root, backImage, dotView, eyeCareSwitch,
          kidPrivacyText, logoutText, privacyText, removeAccountText, titleText, upgradeButton,
          versionText);
    }
    // Example: if every lookup through logoutText succeeds but newVersionFragment is absent, id is
    // R.id.newVersionFragment. The message then names that resource, and later views such as
    // privacyText are never looked up.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
