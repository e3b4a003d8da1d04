// ViewBinding for fragment_composition_template_example.xml (template example tab)
package viewbinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kennyc.view.MultiStateView;
import com.melvatra.common.widget.AwesomeSwitch;
import com.melvatra.common.widget.MediumTextView;

/**
 * Holds the views of the template example tab; its root is a MultiStateView, not a plain layout,
 * so the whole tab sits inside that widget.
 */
public final class CompositionTemplateExampleBinding implements ViewBinding {
  @NonNull
  public final MultiStateView rootView;

  @NonNull
  public final AwesomeSwitch blankTextSwitch;

  @NonNull
  public final MediumTextView changeTemplateBtn;

  @NonNull
  public final ImageView decorImage;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final RecyclerView paragraphRecyclerView;

  @NonNull
  public final ImageView shadowImage;

  /**
   * A second MultiStateView, set from its own constructor argument; this class neither makes it
   * the same object as rootView nor keeps them apart.
   */
  @NonNull
  public final MultiStateView stateLayout;

  @NonNull
  public final MediumTextView titleText;

  public CompositionTemplateExampleBinding(@NonNull MultiStateView rootView,
      @NonNull AwesomeSwitch blankTextSwitch, @NonNull MediumTextView changeTemplateBtn,
      @NonNull ImageView decorImage, @NonNull FragmentContainerView fragmentContainer,
      @NonNull RecyclerView paragraphRecyclerView, @NonNull ImageView shadowImage,
      @NonNull MultiStateView stateLayout, @NonNull MediumTextView titleText) {
    this.rootView = rootView;
    this.blankTextSwitch = blankTextSwitch;
    this.changeTemplateBtn = changeTemplateBtn;
    this.decorImage = decorImage;
    this.fragmentContainer = fragmentContainer;
    this.paragraphRecyclerView = paragraphRecyclerView;
    this.shadowImage = shadowImage;
    this.stateLayout = stateLayout;
    this.titleText = titleText;
  }

  /**
   * Returns the MultiStateView type so callers can use its API on getRoot() without casting.
   */
  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }
}
