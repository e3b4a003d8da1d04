// View binding of fragment_playlist.xml: the views the code reads, as a generated binding has them.
package com.melvatra.feature.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.widget.MediumTextView;

/**
 * Keeps four views under a CoordinatorLayout root: the playlist layout, the count text, the close
 * text and the list. titleText and the two dividers are required by bind but get no field.
 */
public final class FragmentPlaylistBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final MediumTextView countText;

  @NonNull
  public final ConstraintLayout playlistLayout;

  /**
   * Spelled recyclerview in lower case to match its layout id, unlike recyclerView in the other
   * bindings.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Parameters after rootView come in alphabetical order, not lookup order; nothing is
   * null-checked.
   */
  public FragmentPlaylistBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView closeText, @NonNull MediumTextView countText, @NonNull ConstraintLayout playlistLayout, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.closeText = closeText;
    this.countText = countText;
    this.playlistLayout = playlistLayout;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root's layout_ attributes give no LayoutParams until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so bind always gets the layout root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in a fixed order with id set first. Four keep their view and three are
    // only checked for presence.
    missingId: {
      id = R.id.playlistLayout;
      ConstraintLayout playlistLayout = ViewBindings.findChildViewById(rootView, id);
      if (playlistLayout == null) {
        break missingId;
      }
      id = R.id.titleText;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.countText;
      MediumTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }
      id = R.id.closeText;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }
      // divider and divider2 are separate ids; a layout missing only divider2 fails at that check,
      // with id/divider2 in the message.
      id = R.id.divider;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.divider2;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }
      // The root cast to CoordinatorLayout is the last step that can fail, with
      // ClassCastException.
      return new FragmentPlaylistBinding((CoordinatorLayout) rootView, closeText, countText, playlistLayout, recyclerview);
    }
    // getResourceName gives the full package:id/entry name, so the message names the view instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
