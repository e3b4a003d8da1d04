// ViewBinding for fragment_composition_outline.xml (the finished composition's outline tab).
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kennyc.view.MultiStateView;
import com.melvatra.common.widget.MediumTextView;

/**
 * rootView and stateLayout have the same type and are stored separately. The constructor does not
 * check whether they are one view.
 */
public final class FragmentCompositionOutlineBinding implements ViewBinding {
  @NonNull
  public final MultiStateView rootView;

  @NonNull
  public final View recordView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultiStateView stateLayout;

  @NonNull
  public final TextView studyRecord;

  @NonNull
  public final MediumTextView subTitle;

  @NonNull
  public final MediumTextView titleText;

  /**
   * The constructor only stores the arguments. It has no lookups and no null checks, so the caller
   * must pass every view in this parameter order.
   */
  public FragmentCompositionOutlineBinding(@NonNull MultiStateView rootView, @NonNull View recordView,
      @NonNull RecyclerView recyclerView, @NonNull MultiStateView stateLayout,
      @NonNull TextView studyRecord, @NonNull MediumTextView subTitle,
      @NonNull MediumTextView titleText) {
    this.rootView = rootView;
    this.recordView = recordView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.studyRecord = studyRecord;
    this.subTitle = subTitle;
    this.titleText = titleText;
  }

  /**
   * Returns the same MultiStateView that is also readable through the public rootView field.
   */
  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }
}
