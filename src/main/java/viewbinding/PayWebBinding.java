/*
 * Inflates a screen layout with a ConstraintLayout root and binds only its back image. inflate
 * also requires a FragmentContainerView to be present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.gaotu.feihua.xiyue.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImage;

  public PayWebBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backImage) {
    this.rootView = rootView;
    this.backImage = backImage;
  }

  @NonNull
  public static PayWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller must attach it.
    View root = inflater.inflate(R.layout.activity_pay_web, null, false);
    int id;
    missingId: {
      id = R.id.backImage;
      AppCompatImageView backImage = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (backImage == null) {
        break missingId;
      }

      // The fragment container is checked but not stored, so reaching it later needs its own
      // lookup by id.
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(root, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new PayWebBinding((ConstraintLayout) root, backImage);
    }
    // id holds backImage or fragmentContainer, whichever lookup failed first.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
