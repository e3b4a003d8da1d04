// ViewBinding for activity_favorite.xml (favorites list)
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gaotu.feihua.xiyue.R;
import com.kennyc.view.MultiStateView;

/**
 * Holds the views of the favorites layout, one final field each, built either by inflate or by
 * bind on a tree that is already inflated.
 */
public final class ActivityFavoriteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultiStateView stateLayout;

  public ActivityFavoriteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView countText, @NonNull RecyclerView recyclerView,
      @NonNull MultiStateView stateLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.countText = countText;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  /**
   * Returns rootView typed as ConstraintLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the tree is attached nowhere and the caller
   * must add getRoot() to a container; with no parent, layout params declared on the root in XML
   * are not applied.
   */
  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_favorite, null, false));
  }

  /** Looks up each view by id; the message names the first one missing. */
  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break out of this block leaves id on the view that
    // failed and the throw below can name it; a view found under the id but of another class fails
    // its cast instead.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      MultiStateView stateLayout = (MultiStateView) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; rootView must itself be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ActivityFavoriteBinding((ConstraintLayout) rootView, backButton, countText,
          recyclerView, stateLayout);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
