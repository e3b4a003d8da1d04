/*
 * Holds typed references to a layout rooted in a LinearLayoutCompat. It has a content
 * ConstraintLayout, header and footer LinearLayoutCompats and a RecyclerView, all exposed as final
 * fields.
 */
package viewbinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class LinearRecyclerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * root, headerLayout and footerLayout share the type LinearLayoutCompat, so the compiler will
   * not catch them passed in the wrong order. The expected order is root, content, header,
   * recycler, footer.
   */
  public LinearRecyclerBinding(@NonNull LinearLayoutCompat root,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayoutCompat headerLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayoutCompat footerLayout) {
    this.rootView = root;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
