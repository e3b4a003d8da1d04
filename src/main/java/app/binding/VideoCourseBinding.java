/*
 * Binds the activity_video_course layout to its ConstraintLayout root and two MediumTextView
 * buttons. inflate inflates without a parent and checks four IDs in order. It either returns the
 * binding or throws a NullPointerException naming the first missing ID. Both fragment containers
 * must be present for inflate to succeed, yet only the buttons are kept, so the containers are
 * reached only through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.widget.MediumTextView;
import util.ViewUtils;
import androidx.viewbinding.ViewBinding;

public final class VideoCourseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MediumTextView practiceBtn;

    @NonNull
    public final MediumTextView summaryBtn;

    public VideoCourseBinding(@NonNull ConstraintLayout rootView,
        @NonNull MediumTextView practiceBtn, @NonNull MediumTextView summaryBtn) {
      this.rootView = rootView;
      this.practiceBtn = practiceBtn;
      this.summaryBtn = summaryBtn;
    }

    @NonNull
    public static VideoCourseBinding inflate(@NonNull LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.activity_video_course, null, false);
      // viewId is updated before each lookup. A break skips the return and lands on the throw with
      // the failing ID, for example R.id.questionContainer when only that container is absent.
      int viewId;
      missingId: {
      viewId = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewUtils.findChildViewById(R.id.fragmentContainer, view);
      if (fragmentContainer == null) {
        break missingId;
      }

      viewId = R.id.practiceBtn;
      MediumTextView practiceBtn = (MediumTextView) ViewUtils.findChildViewById(R.id.practiceBtn, view);
      if (practiceBtn == null) {
        break missingId;
      }

      viewId = R.id.questionContainer;
      FragmentContainerView questionContainer = (FragmentContainerView) ViewUtils.findChildViewById(R.id.questionContainer, view);
      if (questionContainer == null) {
        break missingId;
      }

      viewId = R.id.summaryBtn;
      MediumTextView summaryBtn = (MediumTextView) ViewUtils.findChildViewById(R.id.summaryBtn, view);
      if (summaryBtn == null) {
        break missingId;
      }

      // The top-level view must be a ConstraintLayout. Any other class fails this cast, but only
      // after all four lookups pass.
      return new VideoCourseBinding((ConstraintLayout) view, practiceBtn, summaryBtn);
      }
      String resourceName = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return this.rootView;
    }
}
