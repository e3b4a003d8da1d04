/*
 * Binds a chat bubble layout whose root is a ConstraintLayout. bind looks up each required child
 * by id and builds the binding only when every lookup succeeds. The binding exposes the content
 * text, head border image, modify tip and user head image as final fields. The lookup order
 * decides which id is reported when several are missing, because the first failure ends the
 * search. getRoot hands back the same root that bind received.
 */
package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gaotu.feihua.xiyue.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvatra.common.widget.MediumTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatBubbleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView chatContent;

  @NonNull
  public final AppCompatImageView headBorderImage;

  @NonNull
  public final AppCompatTextView modifyTip;

  @NonNull
  public final ShapeableImageView userHeadImage;

  public ChatBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView chatContent, @NonNull AppCompatImageView headBorderImage,
      @NonNull AppCompatTextView modifyTip, @NonNull ShapeableImageView userHeadImage) {
    this.rootView = rootView;
    this.chatContent = chatContent;
    this.headBorderImage = headBorderImage;
    this.modifyTip = modifyTip;
    this.userHeadImage = userHeadImage;
  }

  /**
   * Expects rootView to be an already inflated view of this layout. The root is cast to
   * ConstraintLayout at the return, so any other root type throws ClassCastException there.
   */
  @NonNull
  public static ChatBubbleBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it still names the view that was
    // not found.
    int id;
    // Each break leaves this labelled block, skips the return and falls through to the throw
    // below.
    missingId: {
      // Binding also fails unless catHeadImage, catName and chatBubble are found, although only
      // four of the views are passed to the constructor.
      id = R.id.catHeadImage;
      AppCompatImageView catHeadImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (catHeadImage == null) {
        break missingId;
      }

      id = R.id.catName;
      AppCompatTextView catName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (catName == null) {
        break missingId;
      }

      id = R.id.chatBubble;
      ConstraintLayout chatBubble = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatBubble == null) {
        break missingId;
      }

      id = R.id.chatContent;
      MediumTextView chatContent = (MediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.headBorderImage;
      AppCompatImageView headBorderImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (headBorderImage == null) {
        break missingId;
      }

      id = R.id.modifyTip;
      AppCompatTextView modifyTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (modifyTip == null) {
        break missingId;
      }

      id = R.id.userHeadImage;
      ShapeableImageView userHeadImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (userHeadImage == null) {
        break missingId;
      }

      return new ChatBubbleBinding((ConstraintLayout) rootView, chatContent, headBorderImage,
          modifyTip, userHeadImage);
    }
    // Example: if every view up to modifyTip is found but userHeadImage is not, id still holds
    // R.id.userHeadImage and the message ends with its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
