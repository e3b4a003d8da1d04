// View binding of course_plan_item_playlist (one row of the audio course playlist).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gaotu.feihua.xiyue.R;

/**
 * Binding for one playlist row: inflate or bind finds each child by id once, and the fields keep
 * those references for the row to reuse.
 */
public final class PlaylistItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View divider;
    public final TextView durationText;
    public final TextView lastStudyText;
    public final TextView partText;
    /**
     * A Lottie view takes the slot where the audio course row binding holds its play/pause image.
     */
    public final LottieAnimationView playingLottie;
    public final TextView positionText;
    public final TextView practiceText;
    public final TextView progressText;
    public final TextView titleText;

    public PlaylistItemBinding(ConstraintLayout rootView, View divider, TextView durationText, TextView lastStudyText, TextView partText, LottieAnimationView playingLottie, TextView positionText, TextView practiceText, TextView progressText, TextView titleText) {
        this.rootView = rootView;
        this.divider = divider;
        this.durationText = durationText;
        this.lastStudyText = lastStudyText;
        this.partText = partText;
        this.playingLottie = playingLottie;
        this.positionText = positionText;
        this.practiceText = practiceText;
        this.progressText = progressText;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates course_plan_item_playlist with LayoutInflater's usual attach rule, then passes the
     * result to bind.
     */
    public static PlaylistItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.course_plan_item_playlist, parent, attachToParent));
    }

    /**
     * Casts the given view to ConstraintLayout and looks up each child by id; findViewById gives
     * null for an id the view lacks, and that null goes into the field unchecked.
     */
    public static PlaylistItemBinding bind(View view) {
        // Arguments follow the constructor's order, root first and then the children
        // alphabetically by id; swapping two TextViews would still compile but would put text in
        // the wrong place.
        return new PlaylistItemBinding((ConstraintLayout) view, view.findViewById(R.id.divider), view.findViewById(R.id.durationText), view.findViewById(R.id.lastStudyText), view.findViewById(R.id.partText), view.findViewById(R.id.playingLottie), view.findViewById(R.id.positionText), view.findViewById(R.id.practiceText), view.findViewById(R.id.progressText), view.findViewById(R.id.titleText));
    }
}
