// ViewBinding for activity_feedback.xml (feedback form)
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gaotu.feihua.xiyue.R;

/**
 * Holds the views of the feedback form: back button, two editors, submit and word count, each in a
 * final field.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText contentEditor;

  @NonNull
  public final AppCompatEditText phoneEditor;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView wordCount;

  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull EditText contentEditor, @NonNull AppCompatEditText phoneEditor,
      @NonNull TextView submit, @NonNull TextView wordCount) {
    this.rootView = rootView;
    this.back = back;
    this.contentEditor = contentEditor;
    this.phoneEditor = phoneEditor;
    this.submit = submit;
    this.wordCount = wordCount;
  }

  /**
   * Returns rootView typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent and left unattached, so the caller places getRoot() in
    // its own container.
    return bind(inflater.inflate(R.layout.activity_feedback, null, false));
  }

  /** Looks up each view by id; the message names the first one missing. */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so breaking out carries the id that was not found down to
    // the throw.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.contentEditor;
      // The found view is cast to AppCompatEditText, so the layout must hold one (or a subclass)
      // under this id even though the field only needs an EditText; a plain EditText here would
      // throw ClassCastException.
      AppCompatEditText contentEditor = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (contentEditor == null) {
        break missingId;
      }

      id = R.id.phoneEditor;
      AppCompatEditText phoneEditor = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneEditor == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.wordCount;
      TextView wordCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wordCount == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((ConstraintLayout) rootView, back, contentEditor,
          phoneEditor, submit, wordCount);
    }
    // getResourceName turns the int id into its full name, of the form <package>:id/wordCount when
    // the word count view is the one missing.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
