/*
 * Holds the nickname page's views in final fields set once by the constructor; getRoot hands back
 * the ConstraintLayout root, and nothing here looks views up or checks them.
 */
package viewbinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvatra.common.widget.MediumTextView;

/**
 * Views of the child-info nickname page (fragment_child_info_nickname), bound by NicknameFragment:
 * two chat bubbles, the nickname editor with its clear button, and confirm.
 */
public final class NicknameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearNickname;

  @NonNull
  public final MediumTextView confirmBtn;

  /**
   * firstBubble and secondBubble hold whole ChatBubbleBinding objects, so their inner views are
   * reached through them.
   */
  @NonNull
  public final ChatBubbleBinding firstBubble;

  @NonNull
  public final AppCompatEditText nicknameEdit;

  /**
   * A ConstraintLayout separate from rootView, passed in its own argument.
   */
  @NonNull
  public final ConstraintLayout nicknameLayout;

  @NonNull
  public final ChatBubbleBinding secondBubble;

  public NicknameBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView clearNickname,
      @NonNull MediumTextView confirmBtn, @NonNull ChatBubbleBinding firstBubble,
      @NonNull AppCompatEditText nicknameEdit, @NonNull ConstraintLayout nicknameLayout,
      @NonNull ChatBubbleBinding secondBubble) {
    this.rootView = rootView;
    this.clearNickname = clearNickname;
    this.confirmBtn = confirmBtn;
    this.firstBubble = firstBubble;
    this.nicknameEdit = nicknameEdit;
    this.nicknameLayout = nicknameLayout;
    this.secondBubble = secondBubble;
  }

  /**
   * Returns rootView typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
