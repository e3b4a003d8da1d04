/*
 * Inflates a screen layout with a ConstraintLayout root and binds its favorite image, guide frame,
 * title bar and ViewPager2 as final fields. inflate creates the view tree and checks that each
 * required child exists. It then either returns the binding or throws, naming the first missing
 * id. getRoot gives the caller the detached root to attach.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.widget.StatusBarView;
import com.melvatra.common.widget.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelCompositionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final FrameLayout guide;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  public ModelCompositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favoriteImage, @NonNull FrameLayout guide, @NonNull TitleBar titleBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.favoriteImage = favoriteImage;
    this.guide = guide;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ModelCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is returned unattached and its own
    // layout_ attributes are not applied against any parent. The caller must attach getRoot
    // itself, for example as activity content.
    View root = inflater.inflate(R.layout.activity_model_composition, null, false);
    int id;
    missingId: {
      // Ids are checked in a fixed order. The first null lookup breaks out with id still set to
      // that view's id.
      id = com.gaotu.feihua.xiyue.R.id.favoriteImage;
      ImageView favoriteImage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (favoriteImage == null) {
        break missingId;
      }

      id = com.gaotu.feihua.xiyue.R.id.guide;
      FrameLayout guide = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (guide == null) {
        break missingId;
      }

      // statusBarView must exist for inflate to succeed, even though the binding keeps no field
      // for it.
      id = com.gaotu.feihua.xiyue.R.id.statusBarView;
      StatusBarView statusBarView = (StatusBarView) ViewBindings.findChildViewById(root, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = com.gaotu.feihua.xiyue.R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(root, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.gaotu.feihua.xiyue.R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ModelCompositionBinding((ConstraintLayout) root, favoriteImage, guide, titleBar,
          viewPager);
    }
    // Example: if favoriteImage and guide are found but statusBarView is not, the thrown
    // NullPointerException names the statusBarView resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
