/*
 * Shows courses as video cards in a RecyclerView, each with a numbered title, last-study label,
 * duration, progress, practice count and a cover image loaded asynchronously. onCreateViewHolder
 * inflates a card, and its holder resolves the child views once. onBindViewHolder fills them from
 * the course at that position. It then attaches a click handler that passes the Course object
 * itself, rather than a position, to the single callback. Unlike the audio list, this adapter has
 * no selection or playback state.
 */
package courseplan;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.m0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileCardBinding;

import com.gaotu.feihua.xiyue.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvatra.common.bean.course.Course;
import com.melvatra.common.widget.MediumTextView;
import com.melvatra.feature.course.detail.CourseClickHandler;
import com.growingio.android.sdk.autoburry.VdsAgent;

import common.ViewUtils;
import helper.ContentUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CoursePlanVideoAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, so both the item count and binding read it live.
     */
    public final List<Course> courseList;
    public final boolean showLastStudy;
    /**
     * Receives the clicked course. It is stored without a null check.
     */
    public final Function1<Course, Unit> onItemClick;

    /**
     * Resolves the card's children once per holder, so binding only touches stored references.
     */
    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final ProfileCardBinding binding;

        public VideoViewHolder(View view) {
            super(view);
            // Each required child is looked up in turn; the first missing one is reported by its resource name
            int id = R.id.courseTotalTime;
            TextView courseTotalTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.courseTotalTime);
            if (courseTotalTime != null) {
                id = R.id.coverImage;
                ShapeableImageView coverImage = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.coverImage);
                if (coverImage != null) {
                    id = R.id.lastStudy;
                    TextView lastStudy = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lastStudy);
                    if (lastStudy != null) {
                        id = R.id.practiceText;
                        TextView practiceText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.practiceText);
                        if (practiceText != null) {
                            id = R.id.progressText;
                            TextView progressText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progressText);
                            if (progressText != null) {
                                id = R.id.titleText;
                                MediumTextView titleText = (MediumTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.titleText);
                                if (titleText != null) {
                                    binding = new ProfileCardBinding((ConstraintLayout) view, courseTotalTime,
                                            coverImage, lastStudy, practiceText, progressText, titleText);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Construction fails when any of the six children is absent, so a holder never exists
            // with a half-built binding.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * The argument order differs from the audio adapter: the callback comes before the last-study
     * flag.
     */
    public CoursePlanVideoAdapter(List courseList, CourseClickHandler onItemClick, boolean showLastStudy) {
        Intrinsics.checkNotNullParameter(courseList, "courseList");
        this.courseList = courseList;
        this.showLastStudy = showLastStudy;
        this.onItemClick = onItemClick;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = m0_2.k(parent, "parent", R.layout.course_plan_item_video, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new VideoViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Course course = this.courseList.get(position);
        ProfileCardBinding binding = ((VideoViewHolder) holder).binding;

        // The title is the 1-based number, two spaces, then the course title. Position 0 with
        // title "Intro" gives "1  Intro", with no zero-padding here.
        StringBuilder sb = new StringBuilder();
        sb.append(position + 1);
        sb.append("  ");
        sb.append(course.title);
        binding.titleText.setText(sb.toString());

        // This binding field is used as a TextView and toggled by the last-study condition. 0 is
        // View.VISIBLE and 8 is View.GONE.
        TextView lastStudy = (TextView) binding.dividerView;
        Intrinsics.checkNotNullExpressionValue(lastStudy, "lastStudy");
        boolean show = course.isLastStudy && showLastStudy;
        lastStudy.setVisibility(show ? 0 : 8);
        VdsAgent.onSetViewVisibility(lastStudy, show ? 0 : 8);
        // Duration is read as seconds, so 65 becomes "01:05".
        binding.labelText.setText(DateUtils.formatElapsedTime(course.duration));
        binding.valueText.setText(hc.ContentUtils.getProgressText(course));
        // Same answered/total practice text as the audio list, so 0 of 4 ends in "0/4". It is set
        // even when the label is then hidden.
        StringBuilder sb2 = android.support.v4.media.b_2.j("练习");
        sb2.append(course.answeredQuestionCount);
        sb2.append('/');
        sb2.append(course.questionCount);
        ((TextView) binding.badgeView).setText(sb2.toString());

        TextView practiceText = (TextView) binding.badgeView;
        Intrinsics.checkNotNullExpressionValue(practiceText, "practiceText");
        boolean hasPractice = course.hasQuestions;
        practiceText.setVisibility(hasPractice ? 0 : 8);
        VdsAgent.onSetViewVisibility(practiceText, hasPractice ? 0 : 8);

        // The cover goes through the Coil image loader for this view's context. enqueue returns at
        // once, and the image reaches the view when the request completes.
        ShapeableImageView shapeableImageView = binding.avatarImage;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "coverImage");
        String coverUrl = course.coverUrl;
        Context loaderContext = shapeableImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(loaderContext, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(loaderContext);
        Context context = shapeableImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(context);
        builder.data(coverUrl);
        builder.target(shapeableImageView);
        // (one more builder option of the minified image library stood here; it cannot be named)
        imageLoader.enqueue(builder.build());

        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // The listener captures the Course object, so the callback gets that item even if list
        // positions shift before the click.
        ViewUtils.setClickListener(view, new VideoClickListener(this, course), 3);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // The count is read from the shared list at call time.
        return this.courseList.size();
    }
}
