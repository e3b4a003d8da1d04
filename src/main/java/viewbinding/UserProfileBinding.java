/*
 * Inflates the user profile screen layout with a ConstraintLayout root. It binds the avatar image
 * and layout, the back image, the grade layout and text, and the nickname layout and text as final
 * fields. inflate looks up nine ids in a fixed order; the fragment container and the status bar
 * view must exist but are not kept. If any lookup returns null, a NullPointerException names the
 * first missing id and no binding is built.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.gaotu.feihua.xiyue.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvatra.common.widget.MediumTextView;
import com.melvatra.common.widget.StatusBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ConstraintLayout avatarLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout gradeLayout;

  @NonNull
  public final MediumTextView gradeText;

  @NonNull
  public final ConstraintLayout nickNameLayout;

  @NonNull
  public final MediumTextView nicknameText;

  /**
   * Three ConstraintLayout parameters and two MediumTextView parameters share types, so the caller
   * alone keeps the order. That order is avatar, avatar layout, back, grade layout, grade text,
   * nickname layout, nickname text.
   */
  public UserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull ConstraintLayout avatarLayout,
      @NonNull ImageView backImage, @NonNull ConstraintLayout gradeLayout,
      @NonNull MediumTextView gradeText, @NonNull ConstraintLayout nickNameLayout,
      @NonNull MediumTextView nicknameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarLayout = avatarLayout;
    this.backImage = backImage;
    this.gradeLayout = gradeLayout;
    this.gradeText = gradeText;
    this.nickNameLayout = nickNameLayout;
    this.nicknameText = nicknameText;
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root is detached and the caller must attach it before it is
    // shown.
    View root = inflater.inflate(R.layout.activity_user_profile, null, false);
    int id;
    missingId: {
      id = R.id.avatarImage;
      ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      ConstraintLayout avatarLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(root, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.gradeLayout;
      ConstraintLayout gradeLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (gradeLayout == null) {
        break missingId;
      }

      id = R.id.gradeText;
      MediumTextView gradeText = (MediumTextView) ViewBindings.findChildViewById(root, id);
      if (gradeText == null) {
        break missingId;
      }

      // The ids nickNameLayout and nicknameText differ in capitalization, and each lookup uses its
      // exact spelling from R.id.
      id = R.id.nickNameLayout;
      ConstraintLayout nickNameLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (nickNameLayout == null) {
        break missingId;
      }

      id = R.id.nicknameText;
      MediumTextView nicknameText = (MediumTextView) ViewBindings.findChildViewById(root, id);
      if (nicknameText == null) {
        break missingId;
      }

      // This lookup uses R.id.statusBar, while the settings and model composition bindings look up
      // R.id.statusBarView. The local variable name does not affect which id is searched.
      id = R.id.statusBar;
      StatusBarView statusBarView = (StatusBarView) ViewBindings.findChildViewById(root, id);
      if (statusBarView == null) {
        break missingId;
      }

      return new UserProfileBinding((ConstraintLayout) root, avatarImage, avatarLayout, backImage,
          gradeLayout, gradeText, nickNameLayout, nicknameText);
    }
    // Example: if the back image is found but the fragment container is not, id is
    // R.id.fragmentContainer and the message names that resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
