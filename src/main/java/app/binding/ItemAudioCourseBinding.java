/*
 * Holds the ten views of one audio course row as final references. The constructor only stores
 * what it is given, and getRoot returns the row's ConstraintLayout as the ViewBinding entry point.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of course_plan_item_audio, as CoursePlanAudioAdapter's holder looks them up. */
public final class ItemAudioCourseBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final View divider;
    @NonNull public final TextView durationText;
    @NonNull public final TextView lastStudyText;
    @NonNull public final TextView partText;
    /**
     * This is the only ImageView in the row; every other child except the divider is a TextView.
     */
    @NonNull public final ImageView playPauseImage;
    @NonNull public final TextView positionText;
    @NonNull public final TextView practiceText;
    @NonNull public final TextView progressText;
    @NonNull public final TextView titleText;

    public ItemAudioCourseBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull TextView durationText, @NonNull TextView lastStudyText, @NonNull TextView partText,
            @NonNull ImageView playPauseImage, @NonNull TextView positionText,
            @NonNull TextView practiceText, @NonNull TextView progressText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.divider = divider;
        this.durationText = durationText;
        this.lastStudyText = lastStudyText;
        this.partText = partText;
        this.playPauseImage = playPauseImage;
        this.positionText = positionText;
        this.practiceText = practiceText;
        this.progressText = progressText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the same root object the constructor received, unchanged.
        return rootView;
    }
}
