/*
 * Binds the activity_course_plan_detail layout, whose root is a MultiStateView, to twenty-three
 * typed fields: the root plus twenty-two children. The children cover title bars, cover, counts,
 * ratings, info rows and a course list. inflate inflates without a parent and checks twenty-four
 * child IDs in a fixed order, keeping twenty-two of them. A null lookup stops the walk and throws
 * a NullPointerException naming that ID. When all are present, the root is cast to MultiStateView
 * and passed with the children to the constructor, which stores them without checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.gaotu.feihua.xiyue.R;
import com.google.android.flexbox.FlexboxLayout;
import com.melvatra.common.widget.MediumTextView;
import com.melvatra.common.widget.StatusBarView;
import com.kennyc.view.MultiStateView;
import com.willy.ratingbar.ScaleRatingBar;
import util.ViewUtils;
import androidx.viewbinding.ViewBinding;

public final class CoursePlanDetailBinding implements ViewBinding {
   @NonNull
   public final MultiStateView rootView;

   @NonNull
   public final ImageView backBtn;

   @NonNull
   public final View bottomOverlay;

   /**
    * courseCountText and courseCountText2 are separate views with their own IDs, so writing to one
    * leaves the other unchanged. The learner count pair and the rating bar pair work the same way.
    */
   @NonNull
   public final AppCompatTextView courseCountText;

   @NonNull
   public final AppCompatTextView courseCountText2;

   @NonNull
   public final RecyclerView courseRecycler;

   @NonNull
   public final ImageView coverImage;

   @NonNull
   public final View coverOverlay;

   /**
    * Filled from R.id.divider2, not R.id.divider. The view with ID divider is required by inflate
    * but kept in no field.
    */
   @NonNull
   public final View secondDivider;

   @NonNull
   public final ImageView fullDescriptionBtn;

   @NonNull
   public final FlexboxLayout infoLayout;

   @NonNull
   public final AppCompatTextView learnerCountText;

   @NonNull
   public final AppCompatTextView learnerCountText2;

   @NonNull
   public final ScaleRatingBar ratingBar;

   @NonNull
   public final ScaleRatingBar ratingBar2;

   @NonNull
   public final NestedScrollView scrollView;

   @NonNull
   public final StatusBarView statusBar;

   /**
    * A second FlexboxLayout, distinct from infoLayout. Each is looked up under its own ID and each
    * must exist.
    */
   @NonNull
   public final FlexboxLayout stickyInfoLayout;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final FrameLayout titleBar;

   /**
    * titleBarBackBtn and titleBarTitleText are separate views from backBtn and titleText. Each of
    * these four comes from its own ID.
    */
   @NonNull
   public final ImageView titleBarBackBtn;

   @NonNull
   public final MediumTextView titleBarTitleText;

   @NonNull
   public final MediumTextView titleText;

   /**
    * Takes all twenty-two children by position, and several share a type: four ImageView, three
    * View, four AppCompatTextView, two ScaleRatingBar, two FlexboxLayout and two MediumTextView. A
    * reordered call among same-typed arguments still compiles but wires the wrong view to a field.
    */
   public CoursePlanDetailBinding(@NonNull MultiStateView rootView, @NonNull ImageView backBtn,
       @NonNull View bottomOverlay, @NonNull AppCompatTextView courseCountText,
       @NonNull AppCompatTextView courseCountText2, @NonNull RecyclerView courseRecycler,
       @NonNull ImageView coverImage, @NonNull View coverOverlay, @NonNull View secondDivider,
       @NonNull ImageView fullDescriptionBtn, @NonNull FlexboxLayout infoLayout,
       @NonNull AppCompatTextView learnerCountText, @NonNull AppCompatTextView learnerCountText2,
       @NonNull ScaleRatingBar ratingBar, @NonNull ScaleRatingBar ratingBar2,
       @NonNull NestedScrollView scrollView, @NonNull StatusBarView statusBar,
       @NonNull FlexboxLayout stickyInfoLayout, @NonNull TextView subtitleText,
       @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBackBtn,
       @NonNull MediumTextView titleBarTitleText, @NonNull MediumTextView titleText) {
     this.rootView = rootView;
     this.backBtn = backBtn;
     this.bottomOverlay = bottomOverlay;
     this.courseCountText = courseCountText;
     this.courseCountText2 = courseCountText2;
     this.courseRecycler = courseRecycler;
     this.coverImage = coverImage;
     this.coverOverlay = coverOverlay;
     this.secondDivider = secondDivider;
     this.fullDescriptionBtn = fullDescriptionBtn;
     this.infoLayout = infoLayout;
     this.learnerCountText = learnerCountText;
     this.learnerCountText2 = learnerCountText2;
     this.ratingBar = ratingBar;
     this.ratingBar2 = ratingBar2;
     this.scrollView = scrollView;
     this.statusBar = statusBar;
     this.stickyInfoLayout = stickyInfoLayout;
     this.subtitleText = subtitleText;
     this.titleBar = titleBar;
     this.titleBarBackBtn = titleBarBackBtn;
     this.titleBarTitleText = titleBarTitleText;
     this.titleText = titleText;
   }

   @NonNull
   public static CoursePlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflated with a null parent and attachToRoot false, the root stays detached until the
     // caller attaches it.
     View view = inflater.inflate(R.layout.activity_course_plan_detail, null, false);
     // viewId is reassigned before every lookup, so on failure it names the first missing ID in
     // the order below. If both coverImage and titleText were absent, the error would name
     // coverImage, because coverImage is checked first.
     int viewId;
     missingId: {
     viewId = R.id.backBtn;
     ImageView backBtn = (ImageView) ViewUtils.findChildViewById(R.id.backBtn, view);
     if (backBtn == null) {
       break missingId;
     }

     viewId = R.id.bottomOverlay;
     View bottomOverlay = ViewUtils.findChildViewById(R.id.bottomOverlay, view);
     if (bottomOverlay == null) {
       break missingId;
     }

     viewId = R.id.courseCountText;
     AppCompatTextView courseCountText = (AppCompatTextView) ViewUtils.findChildViewById(R.id.courseCountText, view);
     if (courseCountText == null) {
       break missingId;
     }

     viewId = R.id.courseCountText2;
     AppCompatTextView courseCountText2 = (AppCompatTextView) ViewUtils.findChildViewById(R.id.courseCountText2, view);
     if (courseCountText2 == null) {
       break missingId;
     }

     viewId = R.id.courseRecycler;
     RecyclerView courseRecycler = (RecyclerView) ViewUtils.findChildViewById(R.id.courseRecycler, view);
     if (courseRecycler == null) {
       break missingId;
     }

     viewId = R.id.coverImage;
     ImageView coverImage = (ImageView) ViewUtils.findChildViewById(R.id.coverImage, view);
     if (coverImage == null) {
       break missingId;
     }

     viewId = R.id.coverOverlay;
     View coverOverlay = ViewUtils.findChildViewById(R.id.coverOverlay, view);
     if (coverOverlay == null) {
       break missingId;
     }

     // divider here and fullDescriptionContainer further down must exist for inflate to succeed,
     // but neither is passed to the constructor.
     viewId = R.id.divider;
     View divider = ViewUtils.findChildViewById(R.id.divider, view);
     if (divider == null) {
       break missingId;
     }

     viewId = R.id.divider2;
     View secondDivider = ViewUtils.findChildViewById(R.id.divider2, view);
     if (secondDivider == null) {
       break missingId;
     }

     viewId = R.id.fullDescriptionBtn;
     ImageView fullDescriptionBtn = (ImageView) ViewUtils.findChildViewById(R.id.fullDescriptionBtn, view);
     if (fullDescriptionBtn == null) {
       break missingId;
     }

     viewId = R.id.fullDescriptionContainer;
     FragmentContainerView fullDescriptionContainer = (FragmentContainerView) ViewUtils.findChildViewById(R.id.fullDescriptionContainer, view);
     if (fullDescriptionContainer == null) {
       break missingId;
     }

     viewId = R.id.infoLayout;
     FlexboxLayout infoLayout = (FlexboxLayout) ViewUtils.findChildViewById(R.id.infoLayout, view);
     if (infoLayout == null) {
       break missingId;
     }

     viewId = R.id.learnerCountText;
     AppCompatTextView learnerCountText = (AppCompatTextView) ViewUtils.findChildViewById(R.id.learnerCountText, view);
     if (learnerCountText == null) {
       break missingId;
     }

     viewId = R.id.learnerCountText2;
     AppCompatTextView learnerCountText2 = (AppCompatTextView) ViewUtils.findChildViewById(R.id.learnerCountText2, view);
     if (learnerCountText2 == null) {
       break missingId;
     }

     viewId = R.id.ratingBar;
     // The cast runs before the null check. A view of a different class under this ID raises
     // ClassCastException instead of the missing-view error.
     ScaleRatingBar ratingBar = (ScaleRatingBar) ViewUtils.findChildViewById(R.id.ratingBar, view);
     if (ratingBar == null) {
       break missingId;
     }

     viewId = R.id.ratingBar2;
     ScaleRatingBar ratingBar2 = (ScaleRatingBar) ViewUtils.findChildViewById(R.id.ratingBar2, view);
     if (ratingBar2 == null) {
       break missingId;
     }

     viewId = R.id.scrollView;
     NestedScrollView scrollView = (NestedScrollView) ViewUtils.findChildViewById(R.id.scrollView, view);
     if (scrollView == null) {
       break missingId;
     }

     viewId = R.id.statusBar;
     StatusBarView statusBar = (StatusBarView) ViewUtils.findChildViewById(R.id.statusBar, view);
     if (statusBar == null) {
       break missingId;
     }

     viewId = R.id.stickyInfoLayout;
     FlexboxLayout stickyInfoLayout = (FlexboxLayout) ViewUtils.findChildViewById(R.id.stickyInfoLayout, view);
     if (stickyInfoLayout == null) {
       break missingId;
     }

     viewId = R.id.subtitleText;
     TextView subtitleText = (TextView) ViewUtils.findChildViewById(R.id.subtitleText, view);
     if (subtitleText == null) {
       break missingId;
     }

     viewId = R.id.titleBar;
     FrameLayout titleBar = (FrameLayout) ViewUtils.findChildViewById(R.id.titleBar, view);
     if (titleBar == null) {
       break missingId;
     }

     viewId = R.id.titleBarBackBtn;
     ImageView titleBarBackBtn = (ImageView) ViewUtils.findChildViewById(R.id.titleBarBackBtn, view);
     if (titleBarBackBtn == null) {
       break missingId;
     }

     viewId = R.id.titleBarTitleText;
     MediumTextView titleBarTitleText = (MediumTextView) ViewUtils.findChildViewById(R.id.titleBarTitleText, view);
     if (titleBarTitleText == null) {
       break missingId;
     }

     viewId = R.id.titleText;
     MediumTextView titleText = (MediumTextView) ViewUtils.findChildViewById(R.id.titleText, view);
     if (titleText == null) {
       break missingId;
     }

     // The root cast happens only after all twenty-four lookups succeed. A layout with a different
     // top-level class therefore fails here with ClassCastException.
     return new CoursePlanDetailBinding((MultiStateView) view, backBtn, bottomOverlay, courseCountText,
         courseCountText2, courseRecycler, coverImage, coverOverlay, secondDivider, fullDescriptionBtn,
         infoLayout, learnerCountText, learnerCountText2, ratingBar, ratingBar2, scrollView, statusBar,
         stickyInfoLayout, subtitleText, titleBar, titleBarBackBtn, titleBarTitleText, titleText);
     }
     // getResourceName returns package:type/entry. A missing title text, for example, gives the
     // message prefix followed by the full name of R.id.titleText.
     String resourceName = view.getResources().getResourceName(viewId);
     throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

    @Override
    @NonNull
    public MultiStateView getRoot() {
      return this.rootView;
    }
}
