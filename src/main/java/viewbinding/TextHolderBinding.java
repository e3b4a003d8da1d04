/*
 * Holds a ViewGroup root, a plain View and a TextView as final fields; getRoot returns the root
 * given to the constructor.
 */
package viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TextHolderBinding implements ViewBinding {
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View view;

  @NonNull
  public final TextView textView;

  /**
   * Stores the three views as given, without checking that view and textView sit inside rootView.
   */
  public TextHolderBinding(@NonNull ViewGroup rootView, @NonNull View view,
      @NonNull TextView textView, int variant) {
    this.rootView = rootView;
    this.view = view;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }
}
