/*
 * Shows courses as audio rows in a RecyclerView, each with a two-digit index, title, duration,
 * progress, practice count and a play/pause button. onCreateViewHolder inflates a row, and its
 * holder resolves every child view once. onBindViewHolder fills those views from the course at
 * that position. It also re-attaches two click handlers that send the position and the shared
 * course list through the constructor's two callbacks. Highlighting depends on the mutable
 * playingPosition and playing fields together: only the row whose index equals playingPosition
 * while playing is true is drawn selected, with the pause icon.
 */
package courseplan;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.m0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemAudioCourseBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.bean.course.Course;
import com.melvatra.feature.course.detail.CourseListUpdater;
import com.melvatra.feature.course.detail.CoursePlayToggle;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.noober.background.drawable.DrawableCreator;

import common.ViewUtils;
import helper.ContentUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

public final class CoursePlanAudioAdapter extends RecyclerView.Adapter {
    /**
     * Stored by reference without a copy. Both callbacks receive this same list object, and its
     * size is the item count.
     */
    public final List<Course> courseList;
    /**
     * Used for the selected state of the index, title, subtitles and divider, and as the playing
     * icon's tint.
     */
    public final int selectedColor;
    /**
     * Gates the last-study label: a course flagged isLastStudy shows it only when this is also
     * true.
     */
    public final boolean showLastStudy;
    public final Function2<Integer, List<Course>, Unit> onItemClick;
    public final Function2<Integer, List<Course>, Unit> onPlayPauseClick;
    /**
     * Index of the row tied to playback. It starts at -1, so no row position (0 or more) matches
     * until it is set.
     */
    public int playingPosition;
    /**
     * Must be true, as well as playingPosition matching, for a row to draw as playing. It is false
     * by default.
     */
    public boolean playing;

    /**
     * Keeps the row's child views, looked up once when the holder is created, so binding does no
     * view searching.
     */
    public static final class AudioViewHolder extends RecyclerView.ViewHolder {
        public final ItemAudioCourseBinding binding;

        public AudioViewHolder(View view) {
            super(view);
            // Each required child is looked up in turn; the first missing one is reported by its resource name
            int id = R.id.divider;
            View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.divider);
            if (divider != null) {
                id = R.id.durationText;
                TextView durationText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.durationText);
                if (durationText != null) {
                    id = R.id.lastStudyText;
                    TextView lastStudyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lastStudyText);
                    if (lastStudyText != null) {
                        id = R.id.partText;
                        TextView partText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.partText);
                        if (partText != null) {
                            id = R.id.playPauseImage;
                            ImageView playPauseImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.playPauseImage);
                            if (playPauseImage != null) {
                                id = R.id.playingLottie;
                                // The animation view is only checked for presence; it is not kept
                                // in the binding.
                                if ((LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.playingLottie) != null) {
                                    id = R.id.positionText;
                                    TextView positionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.positionText);
                                    if (positionText != null) {
                                        id = R.id.practiceText;
                                        TextView practiceText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.practiceText);
                                        if (practiceText != null) {
                                            id = R.id.progressText;
                                            TextView progressText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progressText);
                                            if (progressText != null) {
                                                id = R.id.titleText;
                                                TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.titleText);
                                                if (titleText != null) {
                                                    binding = new ItemAudioCourseBinding((ConstraintLayout) view,
                                                            divider, durationText, lastStudyText, partText,
                                                            playPauseImage, positionText, practiceText, progressText,
                                                            titleText);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a null lookup. Construction fails here with an exception rather
            // than leaving binding unset.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * The two callbacks are stored as plain two-argument functions taking a position and the
     * course list. Only courseList is null-checked.
     */
    public CoursePlanAudioAdapter(List courseList, int selectedColor, boolean showLastStudy,
            CourseListUpdater onItemClick, CoursePlayToggle onPlayPauseClick) {
        Intrinsics.checkNotNullParameter(courseList, "courseList");
        this.courseList = courseList;
        this.selectedColor = selectedColor;
        this.showLastStudy = showLastStudy;
        this.onItemClick = (Function2<Integer, List<Course>, Unit>) (Function2) onItemClick;
        this.onPlayPauseClick = (Function2<Integer, List<Course>, Unit>) (Function2) onPlayPauseClick;
        this.playingPosition = -1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new row view goes straight into a holder, which fails fast if the row layout lacks
        // a required child.
        View view = m0_2.k(parent, "parent", R.layout.course_plan_item_audio, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new AudioViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position must be within courseList; otherwise get throws.
        Course course = this.courseList.get(position);
        ItemAudioCourseBinding binding = ((AudioViewHolder) holder).binding;

        // White with alpha 0x66 (about 40%), used for unselected subtitle text.
        int alphaWhite = Color.parseColor("#66FFFFFF");
        // Index and title text turn selectedColor when the row is selected and are white
        // otherwise. The selected state itself is set further down from the playing state.
        ColorStateList colorStateListTitle = new DrawableCreator.Builder()
                .setSelectedTextColor(selectedColor)
                .setUnSelectedTextColor(Color.WHITE)
                .buildTextColor();
        // Subtitles share the selected color but fall back to translucent white.
        ColorStateList colorStateListSubTitle = new DrawableCreator.Builder()
                .setSelectedTextColor(selectedColor)
                .setUnSelectedTextColor(alphaWhite)
                .buildTextColor();

        // The index is 1-based and zero-padded to two digits: position 0 shows "01", position 11
        // shows "12", and position 99 shows "100".
        String positionStr = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(position + 1)}, 1));
        Intrinsics.checkNotNullExpressionValue(positionStr, "format(format, *args)");
        binding.positionText.setText(positionStr);
        binding.positionText.setTextColor(colorStateListTitle);

        binding.titleText.setText(course.title);
        binding.titleText.setTextColor(colorStateListTitle);

        boolean shouldShowLastStudy = course.isLastStudy && this.showLastStudy;
        TextView textView = binding.lastStudyText;
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden label takes no space. VdsAgent is told
        // of the same change.
        textView.setVisibility(shouldShowLastStudy ? 0 : 8);
        VdsAgent.onSetViewVisibility(textView, shouldShowLastStudy ? 0 : 8);

        // duration is read as seconds: 125 becomes "02:05" and 3725 becomes "1:02:05".
        binding.durationText.setText(DateUtils.formatElapsedTime(course.duration));
        binding.durationText.setTextColor(colorStateListSubTitle);

        binding.progressText.setText(hc.ContentUtils.getProgressText(course));
        binding.progressText.setTextColor(colorStateListSubTitle);

        // Answered and total counts are appended after the prefix text, so 3 answered out of 5
        // ends in "3/5".
        StringBuilder sb = android.support.v4.media.b_2.j("练习");
        sb.append(course.answeredQuestionCount);
        sb.append('/');
        sb.append(course.questionCount);
        binding.practiceText.setText(sb.toString());
        binding.practiceText.setTextColor(colorStateListSubTitle);

        TextView textView2 = binding.practiceText;
        // The practice label is filled even when hidden. hasQuestions alone decides whether it
        // shows, whatever the counts are.
        boolean hasPractice = course.hasQuestions;
        textView2.setVisibility(hasPractice ? 0 : 8);
        VdsAgent.onSetViewVisibility(textView2, hasPractice ? 0 : 8);

        binding.partText.setTextColor(colorStateListSubTitle);

        // The divider is filled with selectedColor when selected and white otherwise, with its
        // radius read from a dimension resource.
        binding.divider.setBackground(new DrawableCreator.Builder()
                .setSelectedSolidColor(selectedColor, Color.WHITE)
                .setGradientRadius(binding.rootView.getContext().getResources().getDimension(R.dimen._0_5sdp))
                .build());

        // Both conditions are needed. With playingPosition 2 and playing false, row 2 gets the
        // play icon and normal colors, like every other row.
        boolean isPlayingCurrent = position == playingPosition && playing;
        // Selecting the root also selects its children, which drives all the color state lists
        // above, so index, title, subtitles and divider switch together.
        binding.rootView.setSelected(isPlayingCurrent);

        int imageResId = isPlayingCurrent ? R.drawable.course_plan_audio_pause : R.drawable.course_plan_audio_play;
        int color = isPlayingCurrent ? selectedColor : Color.WHITE;
        binding.playPauseImage.setImageResource(imageResId);
        // Each bind sets both icon and tint, because a recycled holder may still show the previous
        // row's playing state.
        binding.playPauseImage.setColorFilter(color);

        ImageView imageView = binding.playPauseImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.playPauseImage");
        // Listeners are replaced on every bind and capture the position passed to this bind.
        ViewUtils.setClickListener(imageView, new PlayPauseClickListener(this, position), 3);

        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // The row as a whole gets the item handler, while the play button keeps its own handler.
        ViewUtils.setClickListener(view, new CourseItemClickListener(this, position), 3);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Row count follows the shared list's current size, so changes to that list appear once
        // the adapter is notified.
        return this.courseList.size();
    }
}
