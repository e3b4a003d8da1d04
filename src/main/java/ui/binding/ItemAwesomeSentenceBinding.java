package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvatra.common.widget.MediumTextView;
import com.melvatra.common.widget.text.ParagraphTextView;

/**
 * Binding of item_awesome_sentence: one sentence row under a mind-map node.
 */
public final class ItemAwesomeSentenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View nodeDot;

  @NonNull
  public final MediumTextView nodeText;

  @NonNull
  public final LinearLayout paragraphListContainer;

  @NonNull
  public final ParagraphTextView subTitleText;

  public ItemAwesomeSentenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat content, @NonNull View dividerLine, @NonNull View nodeDot,
      @NonNull MediumTextView nodeText, @NonNull LinearLayout paragraphListContainer,
      @NonNull ParagraphTextView subTitleText) {
    this.rootView = rootView;
    this.content = content;
    this.dividerLine = dividerLine;
    this.nodeDot = nodeDot;
    this.nodeText = nodeText;
    this.paragraphListContainer = paragraphListContainer;
    this.subTitleText = subTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
