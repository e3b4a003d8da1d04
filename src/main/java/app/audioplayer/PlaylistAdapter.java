/*
 * RecyclerView adapter for the playlist sheet, one row per course in the list it is given. Each
 * row shows a two-digit position, title, duration, a progress text and an optional practice count,
 * with selected-state text colors; a row counts as selected only when its index equals
 * playingIndex and playing is true. PlayerEventListener writes playingIndex and playing and then
 * calls notifyDataSetChanged. A click on a row passes its position and the full list to
 * onItemClick through PlaylistItemClick.
 */
package app.audioplayer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvatra.common.util.ClickUtils;
import app.ui.UiUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.bean.course.Course;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.noober.background.drawable.DrawableCreator;

import hc.ContentUtils;
import androidx.viewbinding.ViewBindings;
import app.binding.PlaylistItemBinding;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.PlaylistViewHolder> {
    public final List<Course> courses;
    /**
     * Receives the clicked position and the whole course list.
     */
    public final Function2<Integer, List<Course>, Unit> onItemClick;
    /**
     * Index of the playing course, -1 when none; written by PlayerEventListener.
     */
    public int playingIndex;
    /**
     * A single flag shared by all rows, not kept per row.
     */
    public boolean playing;
    public final boolean showLastStudy;
    /**
     * Color used for a selected row's text and divider.
     */
    public final int selectedColor;

    /**
     * Holds the row's views, looked up once when the holder is made.
     */
    public static final class PlaylistViewHolder extends RecyclerView.ViewHolder {
        public final PlaylistItemBinding binding;

        public PlaylistViewHolder(View itemView) {
            super(itemView);
            // Remembers the view being looked up so a missing one can be named in the error.
            int id = R.id.divider;
            // Views are checked in a fixed order and the first missing one is the one named in the
            // error.
            View childAt = ViewBindings.findChildViewById(itemView, R.id.divider);
            if(childAt != null) {
                id = R.id.durationText;
                TextView textView = (TextView)ViewBindings.findChildViewById(itemView, R.id.durationText);
                if(textView != null) {
                    id = R.id.lastStudyText;
                    TextView textView2 = (TextView)ViewBindings.findChildViewById(itemView, R.id.lastStudyText);
                    if(textView2 != null) {
                        id = R.id.partText;
                        TextView textView3 = (TextView)ViewBindings.findChildViewById(itemView, R.id.partText);
                        if(textView3 != null) {
                            id = R.id.playingLottie;
                            LottieAnimationView textView4 = (LottieAnimationView)ViewBindings.findChildViewById(itemView, R.id.playingLottie);
                            if(textView4 != null) {
                                id = R.id.positionText;
                                TextView textView5 = (TextView)ViewBindings.findChildViewById(itemView, R.id.positionText);
                                if(textView5 != null) {
                                    id = R.id.practiceText;
                                    TextView textView6 = (TextView)ViewBindings.findChildViewById(itemView, R.id.practiceText);
                                    if(textView6 != null) {
                                        id = R.id.progressText;
                                        TextView textView7 = (TextView)ViewBindings.findChildViewById(itemView, R.id.progressText);
                                        if(textView7 != null) {
                                            id = R.id.titleText;
                                            TextView textView8 = (TextView)ViewBindings.findChildViewById(itemView, R.id.titleText);
                                            if(textView8 != null) {
                                                // The root is cast to ConstraintLayout, so the row
                                                // layout's root must be one.
                                                this.binding = new PlaylistItemBinding((ConstraintLayout)itemView, childAt, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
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
            String resourceName = itemView.getResources().getResourceName(id);
            // A row layout lacking any of the nine views fails at holder creation rather than
            // later at bind.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public PlaylistAdapter(List<Course> list, int selectedColor, Function2<? super Integer, ? super List<Course>, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(list, "courseList");
        this.courses = list;
        this.selectedColor = selectedColor;
        this.showLastStudy = false;
        // The cast only widens the wildcard types; the same function object is stored.
        this.onItemClick = (Function2<Integer, List<Course>, Unit>) (Function2) onItemClick;
        // No row is selected until PlayerEventListener sets an index.
        this.playingIndex = -1;
    }

    @Override
    public int getItemCount() {
        // Rows map one-to-one to courses; an empty list shows no rows.
        return this.courses.size();
    }

    @Override
    public void onBindViewHolder(PlaylistViewHolder holder, int position) {
        int visibility_h;
        PlaylistViewHolder playlistViewHolder = holder;
        Intrinsics.checkNotNullParameter(playlistViewHolder, "holder");
        Context v2 = holder.itemView.getContext();
        Course course = courses.get(position);
        PlaylistItemBinding playlistItemBinding = playlistViewHolder.binding;
        // Two color lists: primary for the title and tertiary for the detail texts, both switching
        // to selectedColor when the row is selected.
        ColorStateList textColor = new DrawableCreator.Builder().setSelectedTextColor(selectedColor).setUnSelectedTextColor(UiUtils.getColorCompat(R.color.textColorPrimary, v2)).buildTextColor();
        ColorStateList textColor2 = new DrawableCreator.Builder().setSelectedTextColor(selectedColor).setUnSelectedTextColor(UiUtils.getColorCompat(R.color.textColorTertiary, v2)).buildTextColor();
        TextView textView = playlistItemBinding.positionText;
        Object[] objArr = new Object[1];
        // Positions are shown 1-based and padded to two digits: position 0 shows "01", 11 shows
        // "12" and 99 shows "100".
        int i = position + 1;
        objArr[0] = i;
        String format = String.format("%02d", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView.setText(format);
        playlistItemBinding.titleText.setText(course.title);
        playlistItemBinding.titleText.setTextColor(textColor);
        View textView2 = (TextView)playlistItemBinding.lastStudyText;
        if(course.isLastStudy && showLastStudy) {
            visibility_h = 0;
        }
        else {
            visibility_h = 8;
        }
        textView2.setVisibility(visibility_h);
        VdsAgent.onSetViewVisibility(textView2, visibility_h);
        // Duration is read as seconds: 125 shows "02:05" and 3725 shows "1:02:05".
        playlistItemBinding.durationText.setText(DateUtils.formatElapsedTime(((long)course.duration)));
        playlistItemBinding.durationText.setTextColor(textColor2);
        playlistItemBinding.progressText.setText(ContentUtils.getProgressText(course));
        playlistItemBinding.progressText.setTextColor(textColor2);
        // The answered and total counts follow the label, so 3 answered of 5 ends the text with
        // "3/5".
        playlistItemBinding.practiceText.setText(android.support.v4.media.b_2.j("练习").append(course.answeredQuestionCount).append('/').append(course.questionCount).toString());
        playlistItemBinding.practiceText.setTextColor(textColor2);
        View practiceView = playlistItemBinding.practiceText;
        Intrinsics.checkNotNullExpressionValue(practiceView, "practiceText");
        // Hidden when hasQuestions is false, whatever the counts are.
        int practiceVisibility = course.hasQuestions ? 0 : 8;
        practiceView.setVisibility(practiceVisibility);
        VdsAgent.onSetViewVisibility(practiceView, practiceVisibility);
        playlistItemBinding.partText.setTextColor(textColor2);
        // Divider takes selectedColor when the row is selected; its radius comes from a dimension
        // resource.
        playlistItemBinding.divider.setBackground(new DrawableCreator.Builder().setSelectedSolidColor(selectedColor, -1).setGradientRadius(playlistItemBinding.rootView.getContext().getResources().getDimension(R.dimen._0_5sdp)).build());
        // A row is highlighted only when it is the playing index and playback is running; while
        // paused, no row is selected and every Lottie view is hidden.
        boolean z = playingIndex == position && this.playing;
        // Selecting the root also selects its children, which switches the color lists set above.
        playlistItemBinding.rootView.setSelected(z);
        View object = playlistItemBinding.playingLottie;
        Intrinsics.checkNotNullExpressionValue(object, "playingLottie");
        ((LottieAnimationView)object).setVisibility(z ? 0 : 8);
        VdsAgent.onSetViewVisibility(object, z ? 0 : 8);
        // The animation runs or pauses by the shared playing flag for every row; only its
        // visibility depends on the row.
        if(playing) {
            playlistItemBinding.playingLottie.playAnimation();
        }
        else {
            playlistItemBinding.playingLottie.pauseAnimation();
        }
        View view2 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view2, "holder.itemView");
        // The handler captures the position at bind time; notifyDataSetChanged rebinds, which
        // keeps it current.
        ClickUtils.setOnSingleClick(view2, new PlaylistItemClick(this, position));
    }

    @Override
    public PlaylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated view is handed to the holder, which throws if any required child is
        // missing.
        View view = androidx.appcompat.widget.m0_2.k(parent, "parent", R.layout.course_plan_item_playlist, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new PlaylistViewHolder(view);
    }
}
