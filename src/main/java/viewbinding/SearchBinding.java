/*
 * Inflates a search screen layout with a ConstraintLayout root. It binds the back image, clear
 * button, search editor and start-search text as final fields. inflate looks up five children in a
 * fixed order and returns the binding only when all are found; otherwise it throws, naming the
 * first missing id. A fragment container must also exist but is not kept.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.gaotu.feihua.xiyue.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView clearSearchButton;

  @NonNull
  public final AppCompatEditText searchEditor;

  @NonNull
  public final TextView startSearch;

  public SearchBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backImage,
      @NonNull AppCompatImageView clearSearchButton, @NonNull AppCompatEditText searchEditor,
      @NonNull TextView startSearch) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.clearSearchButton = clearSearchButton;
    this.searchEditor = searchEditor;
    this.startSearch = startSearch;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the returned root stays detached until the caller attaches it.
    View root = inflater.inflate(R.layout.activity_search, null, false);
    int id;
    missingId: {
      // Field names differ from the ids here: R.id.back becomes backImage and
      // R.id.clearSearchbarContent becomes clearSearchButton. Renaming an id means updating this
      // lookup, not the field.
      id = R.id.back;
      AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clearSearchbarContent;
      AppCompatImageView clearSearchbarContent = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (clearSearchbarContent == null) {
        break missingId;
      }

      id = R.id.searchEditor;
      AppCompatEditText searchEditor = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
      if (searchEditor == null) {
        break missingId;
      }

      // searchFragmentContainer must be found for inflate to succeed, but it is not passed to the
      // constructor.
      id = R.id.searchFragmentContainer;
      FragmentContainerView searchFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(root, id);
      if (searchFragmentContainer == null) {
        break missingId;
      }

      id = R.id.startSearch;
      TextView startSearch = (TextView) ViewBindings.findChildViewById(root, id);
      if (startSearch == null) {
        break missingId;
      }

      return new SearchBinding((ConstraintLayout) root, back, clearSearchbarContent, searchEditor,
          startSearch);
    }
    // Example: if searchEditor is absent, the lookups for back and clearSearchbarContent succeed,
    // the third one breaks, and the message names searchEditor.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
