/*
 * Wraps the views of the activity_audio_question layout in typed final fields, with a
 * ConstraintLayout as root. The static inflate method inflates that layout with no parent and
 * checks four child IDs in a fixed order. If all are found it builds a binding over the root,
 * which getRoot then hands back. If one is missing, inflate throws a NullPointerException naming
 * the first ID that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.widget.MediumTextView;
import util.ViewUtils;
import androidx.viewbinding.ViewBinding;

public final class AudioQuestionBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ImageView backImage;

   @NonNull
   public final View overlayView;

   @NonNull
   public final MediumTextView titleText;

   public AudioQuestionBinding(@NonNull ConstraintLayout rootView,
       @NonNull ImageView backImage, @NonNull View overlayView,
       @NonNull MediumTextView titleText) {
     this.rootView = rootView;
     this.backImage = backImage;
     this.overlayView = overlayView;
     this.titleText = titleText;
   }

   @NonNull
   public static AudioQuestionBinding inflate(@NonNull LayoutInflater inflater) {
     // With a null parent and attachToRoot false, the returned root is not attached to any parent.
     View view = inflater.inflate(R.layout.activity_audio_question, null, false);
     // viewId is set to the ID about to be checked before each lookup. When a lookup yields null
     // and break leaves the labeled block, the throw below therefore reports exactly that ID. A
     // run where every lookup succeeds returns from inside the block and never reaches the throw.
     int viewId;
     missingId: {
     viewId = R.id.backImage;
     ImageView backImage = (ImageView) ViewUtils.findChildViewById(R.id.backImage, view);
     if (backImage == null) {
       break missingId;
     }

     viewId = R.id.fragmentContainer;
     // The fragment container is required like the others, so its absence also aborts inflation,
     // but no field keeps it.
     FragmentContainerView fragmentContainer = (FragmentContainerView) ViewUtils.findChildViewById(R.id.fragmentContainer, view);
     if (fragmentContainer == null) {
       break missingId;
     }

     viewId = R.id.overlayView;
     View overlayView = ViewUtils.findChildViewById(R.id.overlayView, view);
     if (overlayView == null) {
       break missingId;
     }

     viewId = androidx.viewpager.R.id.title;
     MediumTextView titleText = (MediumTextView) ViewUtils.findChildViewById(androidx.viewpager.R.id.title, view);
     if (titleText == null) {
       break missingId;
     }

     return new AudioQuestionBinding((ConstraintLayout) view, backImage, overlayView, titleText);
     }
     // getResourceName yields the full name in the form package:type/entry. If only the overlay is
     // missing, the message ends with the resource name of R.id.overlayView.
     String resourceName = view.getResources().getResourceName(viewId);
     throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return this.rootView;
    }
}
