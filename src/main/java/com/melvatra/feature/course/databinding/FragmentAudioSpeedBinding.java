// View binding of fragment_audio_speed.xml: the views the code reads, as a generated binding has them.
package com.melvatra.feature.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gaotu.feihua.xiyue.R;

/**
 * Keeps the four views of the speed layout that callers use, each looked up once by bind. The
 * titleText view and both dividers are checked but are kept in no field.
 */
public final class FragmentAudioSpeedBinding implements ViewBinding {
  /**
   * bind casts the given root to CoordinatorLayout, so a layout whose root is another type fails
   * with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final LinearLayout speedContainer;

  @NonNull
  public final ConstraintLayout speedLayout;

  /**
   * Takes the views as given, with no null checks; the non-null fields are guaranteed only when
   * the object is built through bind.
   */
  public FragmentAudioSpeedBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView closeText, @NonNull LinearLayout speedContainer, @NonNull ConstraintLayout speedLayout) {
    this.rootView = rootView;
    this.closeText = closeText;
    this.speedContainer = speedContainer;
    this.speedLayout = speedLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's LayoutParams while bind
    // still receives the layout root. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_audio_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioSpeedBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after any break it still holds the first id not
    // found among rootView's descendants.
    missingId: {
      id = R.id.speedLayout;
      ConstraintLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }
      id = R.id.titleText;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.closeText;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }
      id = R.id.divider;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.divider2;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.speedContainer;
      LinearLayout speedContainer = ViewBindings.findChildViewById(rootView, id);
      if (speedContainer == null) {
        break missingId;
      }
      return new FragmentAudioSpeedBinding((CoordinatorLayout) rootView, closeText, speedContainer, speedLayout);
    }
    // The numeric id becomes its resource name, so a missing divider yields a message ending in
    // id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
