// View binding of fragment_keyboard_input.xml: the views the code reads, as a generated binding has them.
package com.melvatra.feature.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.widget.MediumTextView;

/**
 * Holds eight views of the keyboard-input layout below a ConstraintLayout root, found once by bind
 * and kept in final fields.
 */
public final class FragmentKeyboardInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final MediumTextView confirmText;

  @NonNull
  public final View dragView;

  @NonNull
  public final EditText editor;

  @NonNull
  public final RecyclerView horizontalQuoteRecycler;

  /**
   * A nested ConstraintLayout that is separate from rootView; both fields share a type, so the
   * compiler will not catch a mix-up between them.
   */
  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final RecyclerView verticalQuoteRecycler;

  /**
   * The parameters are in name order, unlike bind's lookup order. Two ImageViews and two
   * RecyclerViews are among them, so a swapped pair compiles and only shows up as the wrong view
   * reacting.
   */
  public FragmentKeyboardInputBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearBtn, @NonNull ImageView closeImage, @NonNull MediumTextView confirmText, @NonNull View dragView, @NonNull EditText editor, @NonNull RecyclerView horizontalQuoteRecycler, @NonNull ConstraintLayout inputLayout, @NonNull RecyclerView verticalQuoteRecycler) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.closeImage = closeImage;
    this.confirmText = confirmText;
    this.dragView = dragView;
    this.editor = editor;
    this.horizontalQuoteRecycler = horizontalQuoteRecycler;
    this.inputLayout = inputLayout;
    this.verticalQuoteRecycler = verticalQuoteRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyboardInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyboardInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attachment out of inflation, so bind
    // always gets the layout root; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_keyboard_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeyboardInputBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one failure exit. Any null lookup breaks to the code after the
    // block, where id still holds the view that was missing.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported;
      // with both closeImage and editor gone, the error names closeImage.
      id = R.id.dragView;
      View dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }
      id = R.id.verticalQuoteRecycler;
      RecyclerView verticalQuoteRecycler = ViewBindings.findChildViewById(rootView, id);
      if (verticalQuoteRecycler == null) {
        break missingId;
      }
      id = R.id.inputLayout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }
      id = R.id.horizontalQuoteRecycler;
      RecyclerView horizontalQuoteRecycler = ViewBindings.findChildViewById(rootView, id);
      if (horizontalQuoteRecycler == null) {
        break missingId;
      }
      id = R.id.editor;
      EditText editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }
      id = R.id.clearBtn;
      ImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }
      id = R.id.confirmText;
      MediumTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }
      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentKeyboardInputBinding((ConstraintLayout) rootView, clearBtn, closeImage, confirmText, dragView, editor, horizontalQuoteRecycler, inputLayout, verticalQuoteRecycler);
    }
    // Turns the numeric id into its resource name, so the NullPointerException message is the
    // fixed prefix followed by a name ending in id/ and the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
