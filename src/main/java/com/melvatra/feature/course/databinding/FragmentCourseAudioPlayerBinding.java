// View binding of fragment_course_audio_player.xml: the views the code reads, as a generated binding has them.
package com.melvatra.feature.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gaotu.feihua.xiyue.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvatra.common.widget.MediumTextView;

/**
 * Keeps eighteen views of the audio player screen under a NestedScrollView root. They are the
 * cover, the title, a seek tip with position and duration, the progress row, the speed controls,
 * the previous, play/pause and next images, the playlist image, and the practice and summary
 * layouts with their dots.
 */
public final class FragmentCourseAudioPlayerBinding implements ViewBinding {
  /**
   * The whole layout root is the scroll view. bind casts to NestedScrollView, so changing the root
   * type in the layout breaks binding with ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView playPauseImage;

  @NonNull
  public final ImageView playlistImage;

  /**
   * Typed only as View, so code can change its visibility or background but no widget-specific API
   * without a cast; summaryDot is the same.
   */
  @NonNull
  public final View practiceDot;

  @NonNull
  public final ConstraintLayout practiceLayout;

  @NonNull
  public final ImageView prevImage;

  /**
   * Read together with progressText and durationText. Their enclosing progressLayout is checked by
   * bind but has no field.
   */
  @NonNull
  public final AppCompatSeekBar progressSeekBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final MediumTextView seekDurationText;

  @NonNull
  public final MediumTextView seekPositionText;

  @NonNull
  public final LinearLayout seekTipLayout;

  @NonNull
  public final ImageView speedImage;

  @NonNull
  public final MediumTextView speedText;

  @NonNull
  public final View summaryDot;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final MediumTextView titleText;

  /**
   * Parameters after rootView are in alphabetical order, not the order in which bind finds the
   * views, so arguments must be matched by name when a view is added or removed. No argument is
   * null-checked here.
   */
  public FragmentCourseAudioPlayerBinding(@NonNull NestedScrollView rootView, @NonNull ShapeableImageView coverImage, @NonNull TextView durationText, @NonNull ImageView nextImage, @NonNull ImageView playPauseImage, @NonNull ImageView playlistImage, @NonNull View practiceDot, @NonNull ConstraintLayout practiceLayout, @NonNull ImageView prevImage, @NonNull AppCompatSeekBar progressSeekBar, @NonNull TextView progressText, @NonNull MediumTextView seekDurationText, @NonNull MediumTextView seekPositionText, @NonNull LinearLayout seekTipLayout, @NonNull ImageView speedImage, @NonNull MediumTextView speedText, @NonNull View summaryDot, @NonNull ConstraintLayout summaryLayout, @NonNull MediumTextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.durationText = durationText;
    this.nextImage = nextImage;
    this.playPauseImage = playPauseImage;
    this.playlistImage = playlistImage;
    this.practiceDot = practiceDot;
    this.practiceLayout = practiceLayout;
    this.prevImage = prevImage;
    this.progressSeekBar = progressSeekBar;
    this.progressText = progressText;
    this.seekDurationText = seekDurationText;
    this.seekPositionText = seekPositionText;
    this.seekTipLayout = seekTipLayout;
    this.speedImage = speedImage;
    this.speedText = speedText;
    this.summaryDot = summaryDot;
    this.summaryLayout = summaryLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root carries no LayoutParams from a parent; this matters
    // only once the root is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout root for bind. Attaching,
    // when asked, is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseAudioPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Nineteen lookups run in a fixed order, each setting id first. The first null breaks out with
    // id still naming that view, so the views after it are never searched.
    missingId: {
      id = R.id.coverImage;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }
      // This titleText is kept as a MediumTextView field, unlike the title checks in the speed and
      // playlist bindings, which keep none.
      id = R.id.titleText;
      MediumTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.seekTipLayout;
      LinearLayout seekTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekTipLayout == null) {
        break missingId;
      }
      id = R.id.seekPositionText;
      MediumTextView seekPositionText = ViewBindings.findChildViewById(rootView, id);
      if (seekPositionText == null) {
        break missingId;
      }
      id = R.id.seekDurationText;
      MediumTextView seekDurationText = ViewBindings.findChildViewById(rootView, id);
      if (seekDurationText == null) {
        break missingId;
      }
      // progressLayout must exist but is not kept; removing it from the layout makes bind throw
      // even if no code uses it.
      id = R.id.progressLayout;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }
      id = R.id.progressSeekBar;
      AppCompatSeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekBar == null) {
        break missingId;
      }
      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }
      id = R.id.speedImage;
      ImageView speedImage = ViewBindings.findChildViewById(rootView, id);
      if (speedImage == null) {
        break missingId;
      }
      id = R.id.speedText;
      MediumTextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }
      id = R.id.prevImage;
      ImageView prevImage = ViewBindings.findChildViewById(rootView, id);
      if (prevImage == null) {
        break missingId;
      }
      id = R.id.playPauseImage;
      ImageView playPauseImage = ViewBindings.findChildViewById(rootView, id);
      if (playPauseImage == null) {
        break missingId;
      }
      id = R.id.nextImage;
      ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }
      id = R.id.playlistImage;
      ImageView playlistImage = ViewBindings.findChildViewById(rootView, id);
      if (playlistImage == null) {
        break missingId;
      }
      // The practice and summary layouts are each checked before their dot, so a layout missing
      // both a layout and its dot reports the layout.
      id = R.id.practiceLayout;
      ConstraintLayout practiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (practiceLayout == null) {
        break missingId;
      }
      id = R.id.practiceDot;
      View practiceDot = ViewBindings.findChildViewById(rootView, id);
      if (practiceDot == null) {
        break missingId;
      }
      id = R.id.summaryLayout;
      ConstraintLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }
      id = R.id.summaryDot;
      View summaryDot = ViewBindings.findChildViewById(rootView, id);
      if (summaryDot == null) {
        break missingId;
      }
      // The root cast is unchecked until here: a root of another type passes every lookup and then
      // fails with ClassCastException.
      return new FragmentCourseAudioPlayerBinding((NestedScrollView) rootView, coverImage, durationText, nextImage, playPauseImage, playlistImage, practiceDot, practiceLayout, prevImage, progressSeekBar, progressText, seekDurationText, seekPositionText, seekTipLayout, speedImage, speedText, summaryDot, summaryLayout, titleText);
    }
    // Example: without seekTipLayout in the layout, the block stops at the third lookup and the
    // message ends in id/seekTipLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
