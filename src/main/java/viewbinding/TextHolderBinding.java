package viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import n1.a_2;

/**
 * Holds a plain View and a TextView from a layout whose root is any ViewGroup.
 */
public final class TextHolderBinding implements a_2 {
  @NonNull
  public final View view;

  @NonNull
  public final TextView textView;

  public TextHolderBinding(@NonNull ViewGroup rootView, @NonNull View view,
      @NonNull TextView textView, int variant) {
    this.view = view;
    this.textView = textView;
  }
}
