package viewbinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import n1.a_2;

/**
 * Holds the RecyclerView of a layout whose root is a FrameLayout.
 */
public final class RecyclerBinding implements a_2 {
  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }
}
