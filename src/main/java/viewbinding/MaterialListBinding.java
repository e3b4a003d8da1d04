// ViewBinding for fragment_material_list.xml (materials of a finished composition)
package viewbinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root, list and tip text of the material list, set once in the constructor.
 */
public final class MaterialListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** The layout's root, the view the list slides out with. */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tipText;

  /**
   * root gets the same object as rootView, so both fields always point at one ConstraintLayout,
   * and only three arguments are needed.
   */
  public MaterialListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.root = rootView;
    this.recyclerView = recyclerView;
    this.tipText = tipText;
  }

  /**
   * Returns rootView, which is also the object held in root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
